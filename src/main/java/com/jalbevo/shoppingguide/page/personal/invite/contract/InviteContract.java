/*
 * Declares the view side of the invite screen, which receives the poster entity loaded by its
 * presenter.
 */
package com.jalbevo.shoppingguide.page.personal.invite.contract;

import com.dtk.lib_base.entity.InvitePosterEntity;
import com.dtk.lib_base.mvp.BaseView;

public interface InviteContract {

    interface InviteContractView extends BaseView {

        void showInvitePoster(InvitePosterEntity invitePosterEntity);
    }
}
