/*
 * A RecyclerView adapter that lays out a goods detail page as a vertical list of modules, mixing
 * detail sections with home-page style banner and jigsaw modules. Each entry in items supplies a
 * module type: getItemViewType returns it, onCreateViewHolder turns it into a layout and holder
 * class, and onBindViewHolder picks what to bind by the holder's class. Detail sections read
 * models held by the adapter, which the constructor and the setters replace; most setters then
 * rebind every row. Home-page modules and detail picture rows read their own entry and the
 * moduleIndexes map. Because setItems, putModuleIndex and setPicsSource do not notify, the caller
 * has to call refresh afterwards to show their changes.
 */
package com.jalbevo.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule1GoodsLab;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule3GoodsStore;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule4Recommend;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule5Graphic2;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModule6HotSale2;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.GoodsDetailModuleCommonts;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityCouponVH;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityIntroduceVH;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityPriceVH;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.ModuleCommodityTitleVH;
import com.jalbevo.shoppingguide.page.detail.adapter.vh.ModuleDetailRightVH;
import com.jalbevo.shoppingguide.page.detail.model.TopPicData;
import com.jalbevo.shoppingguide.page.detail.model.LabData;
import com.jalbevo.shoppingguide.page.detail.model.PriceData;
import com.jalbevo.shoppingguide.page.detail.model.StoreData;
import com.jalbevo.shoppingguide.page.detail.model.RecommendData;
import com.jalbevo.shoppingguide.page.detail.model.PicsSource;
import com.jalbevo.shoppingguide.page.detail.model.HotSaleData;
import com.jalbevo.shoppingguide.page.detail.data.GoodsInfoData;
import com.jalbevo.shoppingguide.page.detail.bean.DetailPicBean;
import com.jalbevo.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerFixVH;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle3VH;
import com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle4VH;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.GoodsQuestionResponse;
import com.dtk.lib_base.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the page models and display options as mutable fields. Only the list rows come from items;
 * every other field is shared by all the holders bound from it.
 */
public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Module 标识
    public static final int MODULE_TOP_GOODS_PIC = 0;
    /**
     * These values are compared with HomePickData.getModuleType() in onCreateViewHolder. A type
     * without its own branch, including 17 to 19 and MODULE_NONE, is given the empty placeholder
     * holder.
     */
    public static final int MODULE_TOP_LAB = 1;
    public static final int MODULE_PRICE = 2;
    public static final int MODULE_TITLE = 3;

    public static final int MODULE_COUPON = 4;
    public static final int MODULE_INTRODUCE = 5;
    public static final int MODULE_COMMENTS = 6;

    public static final int MODULE_GOODS_STORE = 7;
    public static final int MODULE_RECOMMEND = 8;
    public static final int MODULE_GRAPHIC_1_TITLE = 9;
    public static final int MODULE_GRAPHIC_2 = 10;
    public static final int MODULE_HOT_SALE_1_TITLE = 11;
    public static final int MODULE_HOT_SALE_2 = 12;
    // 首页
    public static final int MODULE_BANNER_FIX = 13;
    public static final int MODULE_JIGSAW_STYLE2 = 14;
    public static final int MODULE_JIGSAW_STYLE3 = 15;
    public static final int MODULE_JIGSAW_STYLE4 = 16;
    public static final int MODULE_DETAIL_RIGHT = 20;

    /**
     * No branch in onCreateViewHolder tests for this value, so a module of this type is shown as a
     * collapsed placeholder.
     */
    public static final int MODULE_NONE = -1;
    /*商品 Data*/
    private Context context;
    private GoodsInfoData goodsInfoData;
    /*商品参数*/
    private String goodsId;
    private String goodsTitle;
    //控制显示
    private boolean visible = true;
    /*商品模型数据*/
    private TopPicData topPicData;
    private LabData labData;
    private PriceData priceData;
    private StoreData storeData;
    private RecommendData recommendData;
    private PicsSource picsSource;
    private List<DetailPicBean> detailPics;
    private HotSaleData hotSaleData;
    private CommentIntroResponse commentResponse;
    private GoodsQuestionResponse questionResponse;
    private GoodsDetailNewBean detailBean;
    /*商品栏目数据*/
    private List<HomePickData> items = new ArrayList<>();
    /**
     * Maps a module id to an index that is passed to the banner and jigsaw style 2 holders. It is
     * filled with clearModuleIndexes and putModuleIndex and is not tied to positions in items.
     */
    private Map<String, Integer> moduleIndexes = new HashMap<>();
    private Activity activity;

    public RecGoodDetailNewAdapter(Activity activity, String goodsId, GoodsInfoData goodsInfoData,
                                   TopPicData topPicData, LabData labData,
                                   PriceData priceData, StoreData storeData,
                                   RecommendData recommendData, PicsSource picsSource,
                                   HotSaleData hotSaleData, CommentIntroResponse commentResponse, GoodsQuestionResponse questionResponse,
                                   String goodsTitle, GoodsDetailNewBean detailBean) {
        this.activity = activity;
        // The application context is kept apart from the activity. Each holder is given the
        // activity itself.
        this.context = this.activity.getApplicationContext();
        this.goodsId = goodsId;
        this.goodsTitle = goodsTitle;
        this.goodsInfoData = goodsInfoData;
        this.topPicData = topPicData;
        this.labData = labData;
        this.priceData = priceData;
        this.storeData = storeData;
        this.recommendData = recommendData;
        this.picsSource = picsSource;
        // picsSource must not be null, because getDetailPics is called on it right away. The list
        // is cached here, so the picture title row only sees a new source after setPicsSource is
        // called.
        this.detailPics = this.picsSource.getDetailPics();
        this.hotSaleData = hotSaleData;
        this.commentResponse = commentResponse;
        this.questionResponse = questionResponse;

        this.detailBean = detailBean;

    }


    /**
     * Replaces the module list. A null argument leaves the list empty. No notify call is made, so
     * RecyclerView keeps the old count until refresh or another notifying setter runs.
     */
    public void setItems(List<HomePickData> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Read only in onCreateViewHolder. Every style shares the MODULE_COUPON view type, so a coupon
     * holder that is already created or recycled keeps its old layout after this changes. The new
     * style only reaches holders created later.
     */
    private int couponStyle;

    public void setCouponStyle(int couponStyle) {
        this.couponStyle = couponStyle;
    }

    @Override
    public int getItemViewType(int position) {
        // The position must lie within items. The module type becomes the view type, so each
        // distinct module type gets its own holder pool.
        return items.get(position).getModuleType();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    private CommentsListener commentsListener;

    public void setCommentsListener(CommentsListener commentsListener) {
        this.commentsListener = commentsListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Logs the view type of each holder created. Together with the bind log this shows how
        // often holders are created rather than recycled.
        LogUtil.print("RecGoodDetailNewAdapter--onCreateViewHolder->" + viewType);

        RecyclerView.ViewHolder holder;
        //根据不同ViewType，inflate出不同的View，同时创建不同的ViewHolder
        if (viewType == MODULE_BANNER_FIX) {
            // Inflating with a null root means the layout_ attributes on each layout's root view
            // are not applied when the view is created. The same is true of every branch below.
            View itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_banner_fix, null);
            holder = new HomeModuleBannerFixVH(itemView, activity);
        } else if (viewType == MODULE_JIGSAW_STYLE2) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style2_gridview, null);
            holder = new HomeModuleJigsawPuzzleStyle2VH2(itemView, activity);
        } else if (viewType == MODULE_JIGSAW_STYLE3) {
            View itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style3, null);
            holder = new HomeModuleJigsawPuzzleStyle3VH(itemView, activity);
        } else if (viewType == MODULE_JIGSAW_STYLE4) {
            View itemView = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_jigsaw_puzzle_style4, null);
            holder = new HomeModuleJigsawPuzzleStyle4VH(itemView, activity);
        }
        //商品详情
        else if (viewType == MODULE_TOP_GOODS_PIC) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_0_top_goods_pic, null);
            holder = new GoodsDetailModule0TopGoodsPic(itemView, activity);
        } else if (viewType == MODULE_TOP_LAB) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_1_top_lab, null);
            holder = new GoodsDetailModule1GoodsLab(itemView, activity);
        } else if (viewType == MODULE_PRICE) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_price, null);
            holder = new ModuleCommodityPriceVH(itemView, activity, goodsInfoData);
        } else if (viewType == MODULE_TITLE) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_title, null);
            holder = new ModuleCommodityTitleVH(itemView, activity, goodsInfoData);
        } else if (viewType == MODULE_DETAIL_RIGHT) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.detail_layout_right, null);
            holder = new ModuleDetailRightVH(itemView, activity);
        } else if (viewType == MODULE_COUPON) {
            // Styles 2 to 5 each use their own coupon layout. Every other value, including the
            // default 0, uses the base layout. For example, couponStyle 3 inflates
            // layout_module_commodity_coupon3, and couponStyle 7 falls to the base layout. The
            // style is also passed to the holder.
            if (couponStyle == 2) {
                View itemView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon2, null);
                holder = new ModuleCommodityCouponVH(itemView, activity, goodsInfoData, couponStyle);
            } else if (couponStyle == 3) {
                View itemView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon3, null);
                holder = new ModuleCommodityCouponVH(itemView, activity, goodsInfoData, couponStyle);
            } else if (couponStyle == 4) {
                View itemView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon4, null);
                holder = new ModuleCommodityCouponVH(itemView, activity, goodsInfoData, couponStyle);
            } else if (couponStyle == 5) {
                View itemView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon5, null);
                holder = new ModuleCommodityCouponVH(itemView, activity, goodsInfoData, couponStyle);
            } else {
                View itemView = View.inflate(parent.getContext(),
                        R.layout.layout_module_commodity_coupon, null);
                holder = new ModuleCommodityCouponVH(itemView, activity, goodsInfoData, couponStyle);
            }
        } else if (viewType == MODULE_INTRODUCE) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_module_commodity_introduce, null);
            holder = new ModuleCommodityIntroduceVH(itemView, activity, goodsInfoData);
        } else if (viewType == MODULE_COMMENTS) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_details_comments_module, null);
            // goodsId and goodsTitle are read only here, when the holder is created.
            holder = new GoodsDetailModuleCommonts(itemView, activity, goodsId, goodsTitle);
        } else if (viewType == MODULE_GOODS_STORE) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_3_top_goods_store, null);
            holder = new GoodsDetailModule3GoodsStore(itemView, activity);
        } else if (viewType == MODULE_RECOMMEND) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_4_top_recycler_recommend_grid_horizontal, null);
            holder = new GoodsDetailModule4Recommend(itemView, activity);
        } else if (viewType == MODULE_GRAPHIC_1_TITLE) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_1_title, null);
            holder = new GoodsDetailModule5Graphic1Title(itemView, activity);
        } else if (viewType == MODULE_GRAPHIC_2) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_5_graphic_2, null);
            holder = new GoodsDetailModule5Graphic2(itemView, activity);
        } else if (viewType == MODULE_HOT_SALE_1_TITLE) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_1_title, null);
            holder = new GoodsDetailModule6HotSale1Title(itemView, activity);
        } else if (viewType == MODULE_HOT_SALE_2) {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_goods_detail_new_6_hot_sale_2, null);
            holder = new GoodsDetailModule6HotSale2(itemView, activity);
        }
        // 占位 View
        else {
            View itemView = View.inflate(parent.getContext(),
                    R.layout.layout_status_empty_holder, null);
            // Used for every view type with no match above. It is collapsed each time it is bound,
            // so unknown modules take up no visible space.
            holder = new ModuleEmptyPlaceVH(itemView, activity);
        }
        return holder;

    }

    /**
     * Neither index method rebinds anything. Changes reach the banner and jigsaw style 2 rows only
     * when those rows are bound again.
     */
    public void clearModuleIndexes() {
        moduleIndexes.clear();
    }

    public void putModuleIndex(String moduleId, int index) {
        moduleIndexes.put(moduleId, index);
    }

    /**
     * Passed to the title holder on each bind, together with priceData.
     */
    private boolean titleFlag = true;

    public void setTitleFlag(boolean titleFlag) {
        this.titleFlag = titleFlag;
    }

    /**
     * The three price style values default to 1. They are applied to the price holder on every
     * bind, before its data is bound, so a rebind after setPriceStyle is enough to show a new
     * style.
     */
    private int priceTop = 1;
    private int priceMiddle = 1;
    private int priceBottom = 1;

    public void setPriceStyle(int priceTop, int priceMiddle, int priceBottom) {
        this.priceTop = priceTop;
        this.priceMiddle = priceMiddle;
        this.priceBottom = priceBottom;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The row is looked up with the position argument, which is set even while updates are
        // pending or the holder is prefetched.
        // Dispatch is by holder class, not by view type. Detail modules bind from the adapter's
        // model fields and the visible flag. The home-page modules and the graphic picture rows
        // bind from their own entry in items.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) holder).bindData(topPicData, visible);
        } else if (holder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab) holder).bindData(labData, visible);
        } else if (holder instanceof ModuleCommodityPriceVH) {
            ((ModuleCommodityPriceVH) holder).setPriceStyle(priceTop, priceMiddle, priceBottom);
            ((ModuleCommodityPriceVH) holder).bindData(priceData, visible);
        } else if (holder instanceof ModuleCommodityTitleVH) {
            ((ModuleCommodityTitleVH) holder).bindData(priceData, visible, titleFlag);
        } else if (holder instanceof ModuleCommodityIntroduceVH) {
            ((ModuleCommodityIntroduceVH) holder).bindData(priceData, visible);
        } else if (holder instanceof ModuleCommodityCouponVH) {
            ((ModuleCommodityCouponVH) holder).bindData(priceData, visible);
        } else if (holder instanceof HomeModuleBannerFixVH) {
            // The banner gets its own entry, its position, and the index stored for its module id.
            // The display mode is set before the data is bound.
            final HomePickData homePickData = items.get(position);
            ((HomeModuleBannerFixVH) holder).setDisplayMode(-1);
            ((HomeModuleBannerFixVH) holder).bindData(homePickData, position, moduleIndexes.get(homePickData.getModuleId()));
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle2VH2) {
            final HomePickData homePickData = items.get(position);
            // 4 is the fallback index. If the module id has no entry, get returns null and
            // unboxing it into an int throws. The empty catch then leaves i at 4.
            int i = 4;
            try {
                // After the lookup, an index of 0 is also replaced by 4. For example, a missing id
                // gives 4, a stored 0 gives 4, and a stored 2 gives 2.
                i = moduleIndexes.get(homePickData.getModuleId());
            } catch (Exception e) {
            }
            ((HomeModuleJigsawPuzzleStyle2VH2) holder)
                    .bindData(homePickData, i == 0 ? 4 : i);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle3VH) {
            // Jigsaw styles 3 and 4 use only their entry and position. They do not look in
            // moduleIndexes.
            final HomePickData homePickData = items.get(position);
            ((HomeModuleJigsawPuzzleStyle3VH) holder).setDisplayMode(-1);
            ((HomeModuleJigsawPuzzleStyle3VH) holder).bindData(homePickData, position);
        } else if (holder instanceof HomeModuleJigsawPuzzleStyle4VH) {
            final HomePickData homePickData = items.get(position);
            ((HomeModuleJigsawPuzzleStyle4VH) holder).setDisplayMode(-1);
            ((HomeModuleJigsawPuzzleStyle4VH) holder).bindData(homePickData, position);
        } else if (holder instanceof GoodsDetailModuleCommonts) {
            ((GoodsDetailModuleCommonts) holder).setCallback(() -> {
                // The listener is read when the callback runs, not when it is bound. A listener
                // set after binding is still called, and a null listener makes the tap do nothing.
                if (commentsListener != null) {
                    commentsListener.onCommentsAction();
                }
            });
            ((GoodsDetailModuleCommonts) holder).bindData(commentResponse, visible);
        } else if (holder instanceof GoodsDetailModule3GoodsStore) {
            ((GoodsDetailModule3GoodsStore) holder).bindData(storeData, visible);
        } else if (holder instanceof GoodsDetailModule4Recommend) {
            ((GoodsDetailModule4Recommend) holder).bindData(recommendData, visible);
        } else if (holder instanceof GoodsDetailModule5Graphic1Title) {
            ((GoodsDetailModule5Graphic1Title) holder).bindData(detailPics);
        } else if (holder instanceof GoodsDetailModule5Graphic2) {
            // The picture for this row is parsed with Gson from the entry's JSON string on every
            // bind, including each time the row is rebound or recycled.
            final HomePickData homePickData = items.get(position);
            DetailPicBean pictureData = new Gson().fromJson(homePickData.getModuleDataJsonStr(),
                    new TypeToken<DetailPicBean>() {
                    }.getType());
            ((GoodsDetailModule5Graphic2) holder).bindData(pictureData);
        } else if (holder instanceof GoodsDetailModule6HotSale1Title) {
            ((GoodsDetailModule6HotSale1Title) holder).bindData();
        } else if (holder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2) holder).bindData(hotSaleData);
        } else if (holder instanceof ModuleDetailRightVH){
            ((ModuleDetailRightVH) holder).bindData(priceData, detailActionListener);
        } else if (holder instanceof ModuleEmptyPlaceVH) {
            ((ModuleEmptyPlaceVH) holder).collapse();
        }

    }

    /**
     * Only items decides the row count. Changing a model field never adds or removes rows.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /*刷新界面*/
    public void refresh() {
        // Rebinds all rows with the current fields and items. This is needed after setItems,
        // setPicsSource and the module index methods, which do not notify on their own.
        notifyDataSetChanged();
    }

    /*刷新TopPro*/
    public void setTopPicData(TopPicData topPicData) {
        // Like the other model setters, this swaps the field and rebinds every row, not only the
        // rows that use this model.
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }
    
    /*刷新标识*/
    public void setLabData(LabData labData) {
        this.labData = labData;
        notifyDataSetChanged();
    }

    /*刷新商品基础信息*/
    public void setPriceData(PriceData priceData) {
        this.priceData = priceData;
        notifyDataSetChanged();
    }
    
    public void setCommentResponse(CommentIntroResponse commentResponse) {
        this.commentResponse = commentResponse;
        notifyDataSetChanged();
    }
    
    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
        notifyDataSetChanged();
    }

    /**
     * No rows are rebound here. The new detailPics list reaches the picture title row on its next
     * bind, for example after refresh. A null source throws, because getDetailPics is called on
     * it.
     */
    public void setPicsSource(PicsSource picsSource) {
        this.picsSource = picsSource;
        this.detailPics = this.picsSource.getDetailPics();
    }

    public void setRecommendAndHotSale(RecommendData recommendData, HotSaleData hotSaleData) {
        this.recommendData = recommendData;
        // Position 4 is notified right after recommendData changes. hotSaleData is then assigned
        // before the full notifyDataSetChanged, so the rebind that follows shows both new values.
        notifyItemChanged(4);
        this.hotSaleData = hotSaleData;
        notifyDataSetChanged();
    }
    
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setTopPicData: it replaces the picture model and rebinds every row.
     */
    public void refreshTopPicData(TopPicData topPicData) {
        this.topPicData = topPicData;
        notifyDataSetChanged();
    }

    /**
     * Does not rebind anything. A right-hand action row that is already bound keeps the listener
     * it was given until it is bound again.
     */
    public void setDetailActionListener(DetailActionListener detailActionListener) {
        this.detailActionListener = detailActionListener;
    }

    /**
     * Read when the ModuleDetailRightVH row is bound and passed to it along with priceData.
     */
    private DetailActionListener detailActionListener;

    /**
     * Callback handed to the right-hand action row. What calls onAction is decided by that holder.
     */
    public interface DetailActionListener{

        void onAction();

    }

    /**
     * Called through the callback that each bind installs on the comments holder, and only while a
     * listener is set.
     */
    public interface CommentsListener {
        void onCommentsAction();
    }

}
