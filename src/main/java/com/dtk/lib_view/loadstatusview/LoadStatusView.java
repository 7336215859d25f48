/*
 * Expects its content as XML children. onFinishInflate then appends the loading and error views,
 * and show toggles only those two, leaving the content as it is. show and setRetryClickListener
 * need onFinishInflate to have run first.
 */
package com.dtk.lib_view.loadstatusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dataoke.shoppingguide.app593931.R;

/**
 * Shows its content, or over it a loading state or an error state whose click retries.
 */
public class LoadStatusView extends FrameLayout {

    private View loadingView;
    private View errorView;

    /**
     * Only the attribute constructor exists, so it can be created only the way layout inflation
     * does.
     */
    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // added after the content, so they cover it
        LayoutInflater.from(getContext()).inflate(R.layout.view_load_status, this);
        loadingView = findViewById(R.id.load_status_loading);
        errorView = findViewById(R.id.load_status_error);
    }

    public void showLoading() {
        show(true, false);
    }

    public void showContent() {
        show(false, false);
    }

    public void showError() {
        show(false, true);
    }

    /**
     * Each click first switches back to loading, then runs the listener, so the retry's own load
     * can end in showContent or showError. Calling this again replaces the previous listener.
     */
    public void setRetryClickListener(OnClickListener listener) {
        errorView.setOnClickListener(v -> {
            showLoading();
            listener.onClick(v);
        });
    }

    /**
     * showContent hides both overlays; the content view itself is never hidden here.
     */
    private void show(boolean loading, boolean error) {
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        errorView.setVisibility(error ? VISIBLE : GONE);
    }
}
