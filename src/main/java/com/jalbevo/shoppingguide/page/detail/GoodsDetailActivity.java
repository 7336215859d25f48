/*
 * Reads the goods id from its intent and asks the presenter to load the detail. Once
 * showGoodsDetail is called back, it builds a RecGoodDetailNewAdapter from the parts of the
 * response and hands it the module list. The load's Disposable goes to the base class, so leaving
 * the page cancels it.
 */
package com.jalbevo.shoppingguide.page.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dataoke.shoppingguide.app593931.R;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.jalbevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.jalbevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.jalbevo.shoppingguide.page.detail.contract.GoodsDetailContract.GoodsDetailContractView;
import com.jalbevo.shoppingguide.page.detail.presenter.GoodsDetailPresenter;

/**
 * 商品详情页：按接口返回的模块行显示商品详情
 */
public class GoodsDetailActivity extends BaseMvpActivity<GoodsDetailContractView, GoodsDetailPresenter>
        implements GoodsDetailContractView {

    /**
     * Intent extra keys shared by newIntent and initView.
     */
    private static final String EXTRA_GOODS_ID = "goodsId";
    private static final String EXTRA_SOURCE_PAGE = "sourcePage";

    private RecyclerView recyclerView;
    private String goodsId;

    /**
     * Builds the start intent here so the extra keys always match the ones initView reads.
     */
    public static Intent newIntent(Context context, String goodsId, String sourcePage) {
        return new Intent(context, GoodsDetailActivity.class)
                .putExtra(EXTRA_GOODS_ID, goodsId)
                .putExtra(EXTRA_SOURCE_PAGE, sourcePage);
    }

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initView() {
        // initView runs after the presenter is attached, so loadGoodsDetail can call back into
        // this page.
        goodsId = getIntent().getStringExtra(EXTRA_GOODS_ID);
        recyclerView = findViewById(R.id.recycler_goods_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Registered with addDisposable so onDestroy cancels the request if the page closes before
        // it finishes.
        addDisposable(getPresenter().loadGoodsDetail(getApplicationContext(), goodsId));
    }

    @Override
    public void showGoodsDetail(GoodsDetailNewBean detailBean) {
        // The adapter gets each section separately plus the whole bean. getPrice must be non-null
        // here, since its title is read in this call.
        RecGoodDetailNewAdapter adapter = new RecGoodDetailNewAdapter(this, goodsId, detailBean.getGoodsInfo(),
                detailBean.getTopPic(), detailBean.getLab(), detailBean.getPrice(), detailBean.getStore(),
                detailBean.getRecommend(), detailBean.getPics(), detailBean.getHotSale(), detailBean.getComment(),
                detailBean.getQuestion(), detailBean.getPrice().getTitle(), detailBean);
        adapter.setCouponStyle(detailBean.getCouponStyle());
        adapter.setTitleFlag(detailBean.isTitleFlag());
        // priceStyle needs at least three entries, handed to setPriceStyle in order. Fewer than
        // three throws ArrayIndexOutOfBoundsException.
        int[] priceStyle = detailBean.getPriceStyle();
        adapter.setPriceStyle(priceStyle[0], priceStyle[1], priceStyle[2]);
        // 领券购买：打开商品的领券链接
        adapter.setDetailActionListener(() -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(detailBean.getGoodsInfo().getCouponLink()))));
        // Items are set before the adapter is attached, so the first layout already has every
        // module row.
        adapter.setItems(detailBean.getModules());
        recyclerView.setAdapter(adapter);
    }
}
