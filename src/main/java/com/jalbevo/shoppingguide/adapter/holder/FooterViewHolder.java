/*
 * Drives a list footer that shows one of three rows: a loading row with a spinner and prompt, an
 * error row with an icon and message, or an end row with closing text. Callers pass a STATUS_
 * code, plus text for the custom case, to updateStatus. updateStatus maps the code onto
 * showLoading, showEndNormal or showLoadError, and each of those sets the other rows to GONE. The
 * view fields are used without null checks, so updateStatus works only after the constructor's
 * ButterKnife.bind.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app593931.R;
import com.jalbevo.shoppingguide.util.screen.DensityUtil;
import com.dtk.lib_base.log.LogUtil;
import com.dtk.lib_view.circularprogress.CircularProgressView;

public class FooterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Codes accepted by updateStatus; their values only have to differ from one another. Several
     * share one display: HIDDEN, LOADING_RETRY, REFRESH_HINT and EMPTY_HINT all make the loading
     * row invisible.
     */
    public static final int STATUS_LOADING = 0;
    public static final int STATUS_HIDDEN = -1;
    public static final int STATUS_PULL_MORE = 1;
    public static final int STATUS_ALL_LOADED = 2;
    public static final int STATUS_LOADING_RETRY = 3;
    public static final int STATUS_NET_ERROR = 4;
    public static final int STATUS_EMPTY_HINT = 5;
    public static final int STATUS_REFRESH_HINT = 6;
    public static final int STATUS_SEARCH_HINT = 7;
    public static final int STATUS_BEST_HINT = 8;
    public static final int STATUS_NO_MORE_HINT = 9;
    public static final int STATUS_RETRY_HINT = 10;
    public static final int STATUS_NO_MORE_ITEMS = 11;
    public static final int STATUS_ERROR_RETRY = 12;
    public static final int STATUS_END_SHORT = 14;
    public static final int STATUS_BEST_VALUE_HINT = 15;
    public static final int STATUS_EMPTY_TEXT = 16;
    public static final int STATUS_DEADLINE_HINT = 17;
    public static final int STATUS_CUSTOM_TEXT = 18;
    public static final int STATUS_NO_MORE_NOW = 19;
    public static final int STATUS_END_FULL = 20;
    /**
     * Sub-states for showLoading and showEndNormal, kept in the hundreds, apart from the STATUS_
     * range. A STATUS_ code passed to showEndNormal would match no case there and change nothing.
     */
    private static final int STATE_LOADING_VISIBLE = 100;// 加载中（显示）
    private static final int STATE_LOADING_HIDDEN = 101;// 加载中（隐藏）
    private static final int STATE_END_VISIBLE = 200;// 已加载完成（显示）
    private static final int STATE_END_HIDDEN = 201;// 已加载完成（隐藏）

    @Bind(R.id.linear_foot_view_loading)
    LinearLayout linear_foot_view_loading;
    @Bind(R.id.progress)
    CircularProgressView progress;
    @Bind(R.id.tv_load_prompt)
    TextView tv_load_prompt;
    @Bind(R.id.linear_foot_view_error)
    LinearLayout linear_foot_view_error;
    @Bind(R.id.iv_load_error)
    ImageView iv_load_error;
    @Bind(R.id.tv_load_error)
    TextView tv_load_error;
    @Bind(R.id.linear_foot_view_end_normal)
    LinearLayout linear_foot_view_end_normal;
    @Bind(R.id.tv_load_end_normal)
    TextView tv_load_end_normal;

    private Activity activity;
    private Context context;

    public FooterViewHolder(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        context = this.activity.getApplicationContext();
        // WRAP_CONTENT lets the footer take the height of whichever row is shown. A GONE row adds
        // no height, while the INVISIBLE loading row still reserves its space.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * data is read only for STATUS_NO_MORE_NOW, where it follows a line break and tab. A null data
     * there shows as the word null, because string concatenation turns null into that text.
     */
    public void updateStatus(int status, String data) {
        switch (status) {
            case STATUS_EMPTY_TEXT:
                // 空白文案
                showEndNormal(STATE_END_VISIBLE, "");
                break;
            case STATUS_LOADING:
                showLoading(STATE_LOADING_VISIBLE, "努力加载中...");// footer -> 展示努力加载中
                break;
            // INVISIBLE rather than GONE keeps the loading row's height, so the footer does not
            // shrink when these codes arrive.
            case STATUS_HIDDEN:
            case STATUS_LOADING_RETRY:
            case STATUS_REFRESH_HINT:
                showLoading(STATE_LOADING_HIDDEN, "努力加载中...");// footer -> 隐藏
                break;
            case STATUS_PULL_MORE:
                showLoading(STATE_LOADING_VISIBLE, "上拉加载更多..");
                break;
            case STATUS_ALL_LOADED:
                showEndNormal(STATE_END_VISIBLE, "— 已全部加载 —");
                break;
            case STATUS_NET_ERROR:
                showLoadError(STATUS_NET_ERROR);// footer -> 网络断开
                break;
            case STATUS_END_SHORT:
                // Texts beginning with \r\n\t start on a second line inside tv_load_end_normal, so
                // they sit lower than the STATUS_ALL_LOADED message.
                showEndNormal(STATE_END_VISIBLE, "\r\n\t— 已全部加载 —");
                break;
            case STATUS_EMPTY_HINT:
                showLoading(STATE_LOADING_HIDDEN, "努力加载中...");
                break;
            case STATUS_DEADLINE_HINT:
                showEndNormal(STATE_END_VISIBLE, "\r\n\t别拉了，我是有底线的");
                break;
            case STATUS_SEARCH_HINT:
                showEndNormal(STATE_END_VISIBLE, "\r\n" +
                        "\t都是小编精心挑选的必抢好货哦~");
                break;
            case STATUS_BEST_HINT:
                showEndNormal(STATE_END_VISIBLE, "\r\n" +
                        "\t(ง •̀_•́)ง 亲！本场好货还在精心挑选中");
                break;
            case STATUS_BEST_VALUE_HINT:
                showEndNormal(STATE_END_VISIBLE, "都是小编精心挑选的超值好货哦~(｡･∀･)ﾉﾞ");
                break;
            case STATUS_NO_MORE_HINT:
                showEndNormal(STATE_END_VISIBLE, "没有更多推荐了，明天不见不散哦(๑╹◡╹)ﾉ\"\"\"");
                break;
            case STATUS_NO_MORE_NOW:
                // 自定义文案，传什么显示什么
                showEndNormal(STATE_END_VISIBLE, "\r\n\t" + data);
                break;
            case STATUS_NO_MORE_ITEMS:
                showEndNormal(STATE_END_VISIBLE, "请重新刷新~");
                break;
            case STATUS_END_FULL:
                showEndNormal(STATE_END_VISIBLE, "\r\n\t没有更多了！");
                break;
            // This code reaches the STATUS_NO_MORE_ITEMS branch of showLoadError, which shows the
            // refresh icon and prompt. STATUS_NO_MORE_ITEMS passed straight to updateStatus takes
            // the end-text case above instead.
            case STATUS_ERROR_RETRY:
                // 提示刷新
                showLoadError(STATUS_NO_MORE_ITEMS);
                break;
            // Any code without a case, such as 13, leaves every row as it was.
            default:
                break;
        }
    }

    /**
     * 加载中界面（努力加载中和上拉加载更多）
     *
     * @param status 显示或隐藏
     * @param data   提示文案
     */
    private void showLoading(int status, String data) {
        if (status == STATE_LOADING_HIDDEN) {// 加载中（隐藏）
            linear_foot_view_loading.setVisibility(View.INVISIBLE);
            tv_load_prompt.setVisibility(View.INVISIBLE);
        } else {// 加载中（展示）
            linear_foot_view_loading.setVisibility(View.VISIBLE);
            tv_load_prompt.setVisibility(View.VISIBLE);
        }
        // The error and end rows are hidden on both paths, so after this call only the loading row
        // can take space.
        linear_foot_view_error.setVisibility(View.GONE);
        linear_foot_view_end_normal.setVisibility(View.GONE);
        tv_load_prompt.setText(data);
    }

    /**
     * 已加载完成 & 已加载自定义文案
     *
     * @param status 加载状态
     * @param data   自定义文案
     */
    private void showEndNormal(int status, String data) {
        // Only the two STATE_END_ values match. Unlike showLoading, any other value leaves every
        // row untouched rather than falling back to a visible state.
        switch (status) {
            case STATE_END_VISIBLE:// 已加载完成（展示）
                linear_foot_view_end_normal.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_error.setVisibility(View.GONE);
                // For STATUS_EMPTY_TEXT, the empty string keeps the end row laid out but with no
                // visible text.
                tv_load_end_normal.setText(data);
                break;
            case STATE_END_HIDDEN:// 已加载完成（隐藏）
                linear_foot_view_end_normal.setVisibility(View.GONE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_error.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * status reuses the public STATUS_ codes. Only NET_ERROR and NO_MORE_ITEMS have branches, so
     * any other value only logs and changes no view.
     */
    private void showLoadError(int status) {
        LogUtil.print("FooterViewHolder---loadError--status-->" + status);
        switch (status) {
            case STATUS_NET_ERROR:
                // 显示网络断开
                linear_foot_view_error.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_end_normal.setVisibility(View.GONE);
                iv_load_error.setVisibility(View.VISIBLE);
                // The cast requires iv_load_error's parent to be a LinearLayout. The params are
                // edited in place and then set back, because setLayoutParams is what makes the
                // view lay out again with the new height.
                LinearLayout.LayoutParams linearParamsError = (LinearLayout.LayoutParams) iv_load_error.getLayoutParams();
                linearParamsError.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                linearParamsError.height = DensityUtil.dp2px(18d);
                iv_load_error.setLayoutParams(linearParamsError);
                Glide.with(context)
                        .load(R.drawable.icon_load_wifi_off)
                        .into(iv_load_error);
                tv_load_error.setText("网络连接好像中断了呢，请重试！");
                break;
            case STATUS_NO_MORE_ITEMS:
                // 提示刷新查看更多优惠
                linear_foot_view_error.setVisibility(View.VISIBLE);
                linear_foot_view_loading.setVisibility(View.GONE);
                linear_foot_view_end_normal.setVisibility(View.GONE);
                iv_load_error.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParamsErrorRetry = (LinearLayout.LayoutParams) iv_load_error.getLayoutParams();
                linearParamsErrorRetry.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Both branches rewrite width and height, so switching between the 18dp network
                // icon and this 13dp refresh icon never leaves the previous size behind.
                linearParamsErrorRetry.height = DensityUtil.dp2px(13d);
                iv_load_error.setLayoutParams(linearParamsErrorRetry);
                Glide.with(context)
                        .load(R.drawable.icon_load_need_refresh)
                        .into(iv_load_error);
                tv_load_error.setText("刷新查看更多优惠");
                break;
        }
    }

}
