/*
 * Fetches the invite poster data through ApiClient and passes it, or the error, to the attached
 * invite view.
 */
package com.jalbevo.shoppingguide.page.personal.invite.presenter;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.jalbevo.shoppingguide.network.ApiClient;
import com.jalbevo.shoppingguide.page.personal.invite.contract.InviteContract.InviteContractView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenter extends BasePresenter<InviteContractView> {

    /**
     * Loads the invite code, the download address and the posters, and hands them (or the error) to the view.
     */
    public void loadInvitePoster(Context context) {
        // Runs the request on the io scheduler and delivers on the main thread. The subscription
        // is not kept, so it cannot be disposed from here.
        ApiClient.get(context).getInvitePoster()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // A result or error that arrives with no attached view is dropped.
                    if (getView() != null) {
                        getView().showInvitePoster(entity);
                    }
                }, e -> {
                    if (getView() != null) {
                        getView().onError(e);
                    }
                });
    }
}
