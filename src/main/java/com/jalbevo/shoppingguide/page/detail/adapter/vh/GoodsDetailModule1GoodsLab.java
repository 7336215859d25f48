/*
 * On every bind it sets the row's visibility, then rebuilds a row of label text views, each
 * inflated from layout_goods_detail_label.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.model.LabData;

/**
 * 商品标签；visible 为 false 时隐藏
 */
public class GoodsDetailModule1GoodsLab extends RecyclerView.ViewHolder {

    private LinearLayout ll_labs;
    private Activity activity;

    public GoodsDetailModule1GoodsLab(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        ll_labs = itemView.findViewById(R.id.ll_labs);
    }

    public void bindData(LabData labData, boolean visible) {
        ModuleRows.show(itemView, visible);
        // Cleared first because holders are reused; otherwise labels would pile up across binds.
        ll_labs.removeAllViews();
        for (String label : labData.getLabels()) {
            // Inflated with ll_labs as parent but not attached, so the label layout's own layout
            // params and margins apply when addView adds it.
            TextView textView = (TextView) LayoutInflater.from(activity)
                    .inflate(R.layout.layout_goods_detail_label, ll_labs, false);
            textView.setText(label);
            ll_labs.addView(textView);
        }
    }
}
