/*
 * Binds the coupon amount and end time from PriceData into format strings. A click anywhere on the
 * row opens the goods' coupon link in whatever app handles ACTION_VIEW for that URI.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.data.GoodsInfoData;
import com.jalbevo.shoppingguide.page.detail.model.PriceData;

/**
 * 优惠券：面额和有效期，点击打开领券链接。五种券样式的布局 id 相同，共用此 holder
 */
public class ModuleCommodityCouponVH extends RecyclerView.ViewHolder {

    private TextView tv_coupon_amount;
    private TextView tv_coupon_end;
    private Activity activity;

    /**
     * The link comes from the goodsInfoData captured at creation, so rebinding with new PriceData
     * does not change where a click goes.
     */
    public ModuleCommodityCouponVH(View itemView, Activity activity, GoodsInfoData goodsInfoData, int couponStyle) {
        super(itemView);
        this.activity = activity;
        tv_coupon_amount = itemView.findViewById(R.id.tv_coupon_amount);
        tv_coupon_end = itemView.findViewById(R.id.tv_coupon_end);
        // The link is read and parsed at click time, not when the holder is created.
        itemView.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(goodsInfoData.getCouponLink()))));
    }

    public void bindData(PriceData priceData, boolean visible) {
        ModuleRows.show(itemView, visible);
        // Amount and end time are passed as they are to their format strings; the same texts fill
        // in even when the row is hidden.
        tv_coupon_amount.setText(activity.getString(R.string.detail_coupon_amount, priceData.getCouponAmount()));
        tv_coupon_end.setText(activity.getString(R.string.detail_coupon_end, priceData.getCouponEndTime()));
    }
}
