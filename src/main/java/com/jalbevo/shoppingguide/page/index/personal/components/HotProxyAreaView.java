/*
 * Shows a list of PersonalTkConfigBean entries as a non-scrolling grid whose column count follows
 * the list size, so all items sit in one row. initView sets up the layout manager, spacing and
 * adapter once at construction. setNewData and setData then replace the adapter's list and resize
 * the columns together, and the nested adapter binds each cell's image and label. The
 * newDataBlocked flag, which only setData changes, decides whether setNewData calls are applied.
 */
package com.jalbevo.shoppingguide.page.index.personal.components;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dataoke.shoppingguide.app593931.R;
import com.dtk.lib_base.entity.PersonalTkConfigBean;
import com.dtk.lib_base.util.StringUtil;
import com.dtk.lib_view.rv.ScrollerGridLayoutManager;
import com.dtk.lib_view.rv.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门代理组件
 *
 */
public class HotProxyAreaView extends RecyclerView {


    private ScrollerGridLayoutManager layoutManager;
    /**
     * Starts with no items; its list comes later from setNewData or setData. getItem and the click
     * listener both use this one adapter, so a position passed to the listener indexes the same
     * list getItem reads.
     */
    private MineProxyGridAdapter      adapter            = new MineProxyGridAdapter(null);
    /**
     * While true, setNewData does nothing.
     */
    private boolean                   newDataBlocked = false;

    public HotProxyAreaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HotProxyAreaView(Context context) {
        this(context, null);
    }

    public HotProxyAreaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        setBackgroundResource(R.drawable.shape_personal_list_bac);
        addItemDecoration(new SpacesItemDecoration(5, false));
        // Three columns is only the starting count; every data update replaces it with the item
        // count.
        layoutManager = new ScrollerGridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        // Scrolling is turned off both in the layout manager and for nested scrolling, so the grid
        // never scrolls by itself.
        layoutManager.setScrollEnabled(false);
        setNestedScrollingEnabled(false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
    }

    public void setOnItemClickListener(@Nullable BaseQuickAdapter.OnItemClickListener listener) {
        adapter.setOnItemClickListener(listener);
    }

    public PersonalTkConfigBean getItem(int position) {
        // The cast holds because the adapter is only given PersonalTkConfigBean lists.
        return (PersonalTkConfigBean) adapter.getItem(position);
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setNewData(List<PersonalTkConfigBean> data) {
        // data must be non-null, since its size sets the column count. For example, five items
        // give five columns in a single row.
        if (!newDataBlocked) {
            adapter.setNewData(data);
            setSpanCount(data.size());
        }
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(List<PersonalTkConfigBean> data, boolean isNewData) {
        // Passing true makes every later setNewData call a no-op until setData is called again
        // with false. The list given here is applied either way.
        this.newDataBlocked = isNewData;
        adapter.setNewData(data);
        setSpanCount(data.size());
    }

    public void setSpanCount(int spanCount) {
        // An empty list still keeps one column, the least the grid takes.
        layoutManager.setSpanCount(Math.max(1, spanCount));
    }


    public static class MineProxyGridAdapter extends BaseQuickAdapter {


        @Override protected void convert(BaseViewHolder helper, Object item) {
            bindCell(helper, (PersonalTkConfigBean) item);
        }


        public MineProxyGridAdapter(@Nullable ArrayList<PersonalTkConfigBean> items) {
            super(R.layout.layout_cell_mine_proxy_area, items);
        }


        protected void bindCell(BaseViewHolder helper, PersonalTkConfigBean item) {
            AppCompatImageView imageView = helper.getView(R.id.imageView);
            // A non-empty image URL wins and is loaded into the image. Otherwise the local
            // resource id is applied as the background. Each branch clears what the other set
            // on a reused cell.
            if (!StringUtil.isEmpty(item.getImg())) {
                imageView.setBackgroundResource(0);
                Glide.with(imageView.getContext()).load(item.getImg()).into(imageView);
            } else {
                Glide.clear(imageView);
                imageView.setBackgroundResource(item.getImgResourceId());
            }
            // Text is used when it is non-empty, otherwise the name, in the same way the image URL
            // takes priority over the resource id above.
            if (StringUtil.isEmpty(item.getText())) {
                helper.setText(R.id.tv_label, item.getName());
            } else {
                helper.setText(R.id.tv_label, item.getText());
            }
        }


    }
}
