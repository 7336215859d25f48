/*
 * Adapts a module's banner list to a RecyclerView, with one fixed-height cropped image per cell,
 * and reports each tap with its banner and adapter position. Its static parseBanners is also the
 * shared check the pick holders use to decide whether a module has anything to show. setData uses
 * the same parse and falls back to an empty list.
 */
package com.jalbevo.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.lib_view.imageview.DraweeImageLoader;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jalbevo.shoppingguide.page.index.home.obj.HomePickData;
import com.jalbevo.shoppingguide.page.index.home.obj.MTopBannerData;
import com.jalbevo.shoppingguide.util.screen.DensityUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼图模块的宫格：每格一张 banner 图片，点击交给 OnBannerClickListener。
 */
public class DetailsStillsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnBannerClickListener {
        void onBannerClick(MTopBannerData.BannerItem bannerItem, int position);
    }

    private final Context context;
    /**
     * Never null: it starts empty, and setData replaces it with either a parsed list or a new
     * empty one.
     */
    private List<MTopBannerData.BannerItem> items = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;

    public DetailsStillsAdapter(Context context) {
        this.context = context;
    }

    /**
     * 模块 JSON 中的 banner 列表；解析失败或为空时返回 null。
     */
    public static List<MTopBannerData.BannerItem> parseBanners(HomePickData pickData) {
        // Any failure, including a null pickData or malformed JSON, is caught and turned into
        // null, so callers only need to test for null.
        try {
            MTopBannerData banner = new Gson().fromJson(pickData.getModuleDataJsonStr(), MTopBannerData.class);
            List<MTopBannerData.BannerItem> items = banner == null ? null : banner.getBannerItemList();
            // An empty list is also mapped to null, so null always means nothing to show.
            return items == null || items.isEmpty() ? null : items;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 解析模块 JSON 中的 banner 列表并刷新；解析不出时清空。
     */
    public void setData(HomePickData pickData, int spanCount) {
        List<MTopBannerData.BannerItem> banners = parseBanners(pickData);
        items = banners == null ? new ArrayList<MTopBannerData.BannerItem>() : banners;
        // Refreshes every cell because the whole list may have been replaced.
        notifyDataSetChanged();
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        this.onBannerClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Cells are built in code rather than inflated. Each is the full width of its column and
        // 90dp high, converted to pixels by DensityUtil.
        SuperDraweeView imageView = new SuperDraweeView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(90d)));
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final MTopBannerData.BannerItem item = items.get(position);
        DraweeImageLoader.with(context).loadImage(item.getBannerImgUrl(), (SuperDraweeView) holder.itemView, 0);
        // The listener reads the adapter position at tap time rather than at bind time; with a
        // null listener, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onBannerClickListener != null) {
                onBannerClickListener.onBannerClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
