/*
 * Always-visible title row. Its text is detail_graphic_title formatted with the number of detail
 * pictures, so a list of 6 fills in 6.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.bean.DetailPicBean;

import java.util.List;

/**
 * 图文详情标题，带图片张数
 */
public class GoodsDetailModule5Graphic1Title extends RecyclerView.ViewHolder {

    private TextView tv_graphic_title;
    private Activity activity;

    public GoodsDetailModule5Graphic1Title(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // Shown once in the constructor since this row never hides; bindData only changes the
        // text.
        ModuleRows.show(itemView, true);
        tv_graphic_title = itemView.findViewById(R.id.tv_graphic_title);
    }

    public void bindData(List<DetailPicBean> detailPics) {
        // detailPics must not be null; an empty list formats as 0.
        tv_graphic_title.setText(activity.getString(R.string.detail_graphic_title, detailPics.size()));
    }
}
