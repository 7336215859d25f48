/*
 * Declares the view side of the product-detail screen, which receives the parsed detail response
 * from its presenter.
 */
package com.jalbevo.shoppingguide.page.detail.contract;

import com.dtk.lib_base.mvp.BaseView;
import com.jalbevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;

public interface GoodsDetailContract {

    interface GoodsDetailContractView extends BaseView {

        void showGoodsDetail(GoodsDetailNewBean detailBean);
    }
}
