/*
 * Shows invite posters in an infinite, scaled, center-snapping carousel, together with the user's
 * invite code and a QR code of the download address, and lets the user copy the code or share the
 * invite card as an image. initView sets up the carousel, shows a loading state and asks the
 * presenter for poster data; the presenter answers through showInvitePoster or onError.
 * showInvitePoster stores inviteCode and downloadAddress, which copyCode and loadPoster read
 * later. Each page selection calls loadPoster. Sharing first asks for storage permission, then
 * renders layout_invite to a bitmap. Logged-in users get a share dialog; other users have the
 * bitmap saved to storage.
 */
package com.jalbevo.shoppingguide.page.personal.invite;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.user.UserSession;
import com.jalbevo.shoppingguide.page.personal.invite.contract.InviteContract.InviteContractView;
import com.jalbevo.shoppingguide.page.personal.invite.adapter.InviteAdapter;
import com.jalbevo.shoppingguide.page.personal.invite.presenter.InvitePresenter;
import com.jalbevo.shoppingguide.util.common.ClipboardUtil;
import com.jalbevo.shoppingguide.util.screen.DensityUtil;
import com.jalbevo.shoppingguide.util.qrcode.QrCodeUtil;
import com.jalbevo.shoppingguide.widget.toast.ToastUtil;
import com.jalbevo.shoppingguide.widget.dialog.CommonShareDialogFragment;
import com.dtk.lib_base.util.BitmapUtil;
import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.dtk.share.ShareManager;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.leochuan.ViewPagerLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;

public class InviteActivity extends BaseMvpActivity<InviteContractView, InvitePresenter> implements InviteContractView {

  @Bind(R.id.recycerview)
  RecyclerView recycerview;
  @Bind(R.id.top_bar)
  QMUITopBar topBar;
  @Bind(R.id.tv_invite_code)
  AppCompatTextView tv_invite_code;
  @Bind(R.id.load_status_view)
  LoadStatusView load_status_view;
  @Bind(R.id.tv_code)
  AppCompatTextView tv_code;
  @Bind(R.id.qr_img)
  AppCompatImageView qr_img;
  @Bind(R.id.image)
  ImageView image;
  @Bind(R.id.card_invite)
  CardView layout_invite;
  @Bind(R.id.layout_action)
  LinearLayout layout_action;
  @Bind(R.id.tv_share)
  AppCompatTextView tv_share;
  /**
   * Empty until showInvitePoster runs, and copyCode does nothing while it is empty.
   */
  private String inviteCode;
  /**
   * Set from the poster entity and turned into a QR code by loadPoster on every page change.
   */
  private String downloadAddress;
  private InviteAdapter inviteAdapter;

  public static Intent newIntent(Context context) {
    // The activity needs no extras; all data comes from the presenter after start.
    return new Intent(context, InviteActivity.class);
  }

  /**
   * The permission check runs first because the card bitmap may be saved to external storage.
   */
  @OnClick(R.id.tv_share)
  void share() {
    requestStoragePermission();
  }

  @OnClick({R.id.tv_copy, R.id.tv_copy1})
  void copyCode() {
    // Guards against clicks made before the poster data has arrived.
    if (!TextUtils.isEmpty(inviteCode)) {
      ToastUtil.show("");
      ClipboardUtil.copyText(inviteCode);
    }
  }

  @Override
  protected InvitePresenter createPresenter() {
    return new InvitePresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invite;
  }

  @Override
  protected void initView() {
    topBar.getBackButton().setOnClickListener(view -> finish());
    topBar.setTitle("");
    topBar.setBackgroundColor(Color.TRANSPARENT);

    // Created with no data; setNewData fills it once the presenter responds.
    inviteAdapter = new InviteAdapter(null);
    // The action row stays hidden until at least one poster exists.
    layout_action.setVisibility(View.GONE);
    // DensityUtil turns the 5dp item spacing into pixels for the layout manager.
    ScaleLayoutManager inviteCardLayoutManager = new ScaleLayoutManager(this, DensityUtil.dp2px(5.0));
    inviteCardLayoutManager.setInfinite(true);
    inviteCardLayoutManager.setOnPageChangeListener(new ViewPagerLayoutManager.OnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // The selected poster URL drives the large preview image and the QR code, which keeps the
        // shared card in step with the carousel.
        String poster = inviteAdapter.getItem(position);
        loadPoster(poster, downloadAddress);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    inviteCardLayoutManager.setSmoothScrollEnabled(true);
    recycerview.setLayoutManager(inviteCardLayoutManager);
    recycerview.setAdapter(inviteAdapter);
    // CenterSnapHelper settles each fling on a single centered card, so onPageSelected reports one
    // poster per stop.
    CenterSnapHelper inviteCardSnapHelper = new CenterSnapHelper();
    inviteCardSnapHelper.attachToRecyclerView(recycerview);
    load_status_view.showLoading();
    getPresenter().loadInvitePoster(getApplicationContext());
  }

  @Override
  public void showInvitePoster(InvitePosterEntity invitePosterEntity) {
    // Content is shown even when the entity is null, so a null response leaves an empty page
    // instead of a spinner.
    load_status_view.showContent();
    if (invitePosterEntity != null) {
      inviteCode = invitePosterEntity.getInviteCode();
      tv_invite_code.setText(invitePosterEntity.getInviteCode());
      downloadAddress = invitePosterEntity.getDownloadAddress();
      inviteAdapter.setShareInfo(invitePosterEntity.getDownloadAddress(), invitePosterEntity.getInviteCode());
      inviteAdapter.setNewData(invitePosterEntity.getPosterList());
      // A null list leaves the action row as it was, an empty list hides it, and a non-empty list
      // shows it and preloads the first poster.
      if (invitePosterEntity.getPosterList() != null && invitePosterEntity.getPosterList().size() == 0) {
        layout_action.setVisibility(View.GONE);
      } else if (invitePosterEntity.getPosterList() != null && invitePosterEntity.getPosterList().size() > 0) {
        layout_action.setVisibility(View.VISIBLE);
        loadPoster(invitePosterEntity.getPosterList().get(0), downloadAddress);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    super.onError(e);
    load_status_view.showError();
    // Retry repeats the same presenter request that initView made.
    load_status_view.setRetryClickListener(view -> getPresenter().loadInvitePoster(getApplicationContext()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Passes results on to the share SDK so the callbacks of an external share app reach it.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  private void requestStoragePermission() {
    addDisposable(new RxPermissions(this)
      .request( Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE)
      .subscribe(granted -> {
        // RxPermissions emits true only when both storage permissions are granted.
        if (granted) {
          createInviteBitmap();
        } else {
          ToastUtil.show("");
        }
      })
    );
  }

  private void createInviteBitmap() {
    addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
      @Override
      public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
        // Only one bitmap is emitted, and the stream is never completed.
        e.onNext(BitmapUtil.createBitmapFromView(layout_invite));
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
      @Override
      public void accept(Bitmap bitmap) throws Exception {
        // Only logged-in users see the share dialog; other users have the image saved directly.
        if (UserSession.getInstance().isLogin()) {
          showShareDialog(bitmap);
        } else {
          // The timestamp makes each saved file name unique, and 100 is the maximum compression
          // quality.
          BitmapUtil.saveBitmap(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");
        }
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
        // This calls the base class handler and not this class's onError, so a failed render does
        // not switch the page to its error state.
        InviteActivity.super.onError(throwable);
      }
    }));

  }

  private void showShareDialog(final Bitmap bitmap) {
    CommonShareDialogFragment fragment = CommonShareDialogFragment.newInstance();
    Bundle args = new Bundle();
    // Hides the copy option and shows the save option in the dialog.
    args.putBoolean("showcopy", false);
    args.putBoolean("showsave", true);
    fragment.setArguments(args);
    fragment.show(getSupportFragmentManager(), "CommonShareDialogFragment");
    // The listener is set after show, so clicks are handled only once this line has run.
    fragment.setShareItemListener(position -> {
      switch (position) {
        // item 8 saves the image locally instead of sharing it
        case 8:
          BitmapUtil.saveBitmap(InviteActivity.this, bitmap, 100, "dtk_invite_" + System.currentTimeMillis() + ".jpg");
          fragment.dismiss();
          break;
        default:
          // The dialog item index is converted before being handed to ShareManager, and the
          // listener's callbacks are all empty, so the user gets no feedback on the result.
          ShareManager.getInstance().shareImage(InviteActivity.this, mapShareChannel(position),
            bitmap, "", new UMShareListener() {
              @Override
              public void onStart(SHARE_MEDIA share_media) {
              }

              @Override
              public void onResult(SHARE_MEDIA share_media) {
              }

              @Override
              public void onError(SHARE_MEDIA share_media, Throwable throwable) {
              }

              @Override
              public void onCancel(SHARE_MEDIA share_media) {
              }
            });
          break;
      }
    });
  }

  // Maps the dialog's share item to the channel expected by the share manager
  private int mapShareChannel(int channel) {
    // Any unmatched item falls back to 1. For example, item 7 maps to 2, item 3 maps to 4, and
    // item 5 maps to 1.
    int shareChannel = 1;
    switch (channel) {
      case 1:
        shareChannel = 3;
        break;
      case 3:
        shareChannel = 4;
        break;
      case 7:
        shareChannel = 2;
        break;
      default:
        break;
    }
    return shareChannel;
  }

  /***
   * Loads the poster image, the invite code text and the QR code of the download address.
   *
   * @param url poster image url
   */
  protected void loadPoster(String url, String downloadAddress) {
    // image is null before binding and after unbind clears it, so this guard avoids loading into a
    // view that is not there.
    if (image != null) {
      // Uses the application context so the Glide request does not hold on to the activity.
      Glide.with(getApplicationContext()).load(url).into(image);
      if (!TextUtils.isEmpty(inviteCode)) {
        tv_code.setText(String.format("", inviteCode));
      }
      if (!TextUtils.isEmpty(downloadAddress)) {
        // QR generation runs on the io scheduler, and the result is delivered on the main thread
        // to update qr_img.
        addDisposable(Observable.fromCallable(() -> QrCodeUtil.createQrCode(downloadAddress)).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
              if (bitmap != null) {
                // The QR bitmap is encoded to PNG bytes at full quality, and Glide then loads
                // those bytes into qr_img.
                ByteArrayOutputStream os = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
                byte[] bytes = os.toByteArray();
                Glide.with(context).load(bytes).into(qr_img);
                os.close();
              }
            }
          }, throwable -> super.onError(throwable)));
      }
    }
  }
}
