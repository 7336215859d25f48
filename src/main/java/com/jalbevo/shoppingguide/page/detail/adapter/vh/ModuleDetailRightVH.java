/*
 * Shows the buy button of the detail page, whose label is a string resource formatted with the
 * coupon-applied price, and forwards taps to a listener supplied on each bind.
 */
package com.jalbevo.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.adapter.holder.ModuleRows;
import com.jalbevo.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.jalbevo.shoppingguide.page.detail.model.PriceData;

/**
 * 领券购买按钮：显示券后价，点击交给 DetailActionListener
 */
public class ModuleDetailRightVH extends RecyclerView.ViewHolder {

    private TextView tv_detail_action;
    /**
     * Kept only to format the button label from string resources.
     */
    private Activity activity;

    public ModuleDetailRightVH(View itemView, Activity activity) {
        super(itemView);
        this.activity = activity;
        // The row is always shown; unlike the title row, its visibility is not decided per bind.
        ModuleRows.show(itemView, true);
        tv_detail_action = itemView.findViewById(R.id.tv_detail_action);
    }

    /**
     * Each bind replaces the click listener; with a null listener the button can still be tapped
     * but does nothing.
     */
    public void bindData(PriceData priceData, RecGoodDetailNewAdapter.DetailActionListener listener) {
        tv_detail_action.setText(activity.getString(R.string.detail_action, priceData.getActualPrice()));
        tv_detail_action.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction();
            }
        });
    }
}
