/*
 * Inflates view_top_bar into itself in the constructor, so its children come from that layout
 * rather than from XML content. Callers attach the back action through getBackButton.
 */
package com.dtk.lib_view.topbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app593931.R;

/**
 * Top bar of a page: a back button on the left and the title in the middle.
 */
public class QMUITopBar extends FrameLayout {

    private final View backView;
    private final TextView titleView;

    public QMUITopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated before the lookups; both ids must exist in that layout or the fields stay null.
        LayoutInflater.from(context).inflate(R.layout.view_top_bar, this);
        backView = findViewById(R.id.top_bar_back);
        titleView = findViewById(R.id.top_bar_title);
    }

    /** The back button. */
    public View getBackButton() {
        return backView;
    }

    /** Sets the title. */
    public void setTitle(String title) {
        titleView.setText(title);
    }
}
