/*
 * Binds a list of poster image addresses to cards. Each card shows the poster, the shared invite
 * code and one QR bitmap made from the download address.
 */
package com.jalbevo.shoppingguide.page.personal.invite.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.util.qrcode.QrCodeUtil;

import java.util.List;

/**
 * The poster cards: the poster, the invite code and the QR code of the download address.
 */
public class InviteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String inviteCode;
    /**
     * Built once in setShareInfo and shared by every card; null when there is no download address.
     */
    private Bitmap qrCode;

    public InviteAdapter(List<String> data) {
        super(R.layout.item_invite_poster, data);
    }

    /**
     * Only stores the values. Cards that are already bound do not change until the adapter rebinds
     * them, so call this before the list binds.
     */
    public void setShareInfo(String downloadAddress, String inviteCode) {
        this.inviteCode = inviteCode;
        qrCode = TextUtils.isEmpty(downloadAddress) ? null : QrCodeUtil.createQrCode(downloadAddress);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item string is the poster image address, loaded with Glide.
        Glide.with(helper.itemView.getContext()).load(item).into((ImageView) helper.getView(R.id.iv_poster));
        helper.setText(R.id.tv_poster_code, inviteCode);
        ((ImageView) helper.getView(R.id.iv_poster_qr)).setImageBitmap(qrCode);
    }
}
