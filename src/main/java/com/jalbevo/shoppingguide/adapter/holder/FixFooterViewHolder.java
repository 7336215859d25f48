/*
 * Provides a list row whose prompt and spinner views are bound in the constructor and whose height
 * is set to zero, so it occupies a position in the RecyclerView without showing anything.
 * defaultState is static, so every instance and caller shares one value, which starts at
 * STATE_LOADING.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.util.screen.DensityUtil;
import com.dtk.lib_view.circularprogress.CircularProgressView;

public class FixFooterViewHolder extends RecyclerView.ViewHolder {

    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_END = 2;
    public static final int STATE_ERROR = 3;
    public static int defaultState = STATE_LOADING;

    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.progress)
    CircularProgressView progress;
    private Activity activity;
    private Context context;

    public FixFooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The activity argument must be non-null, because the application context is taken from it
        // here.
        context = this.activity.getApplicationContext();
        // 设置加载布局的高度为0
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(0d)));
    }
}
