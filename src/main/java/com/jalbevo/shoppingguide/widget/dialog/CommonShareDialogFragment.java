/*
 * Inflates the share panel, shows or hides its save entry according to the arguments, and wires
 * every entry to report its numeric tag to one listener set from outside. The listener is looked
 * up only when an entry is clicked, so it may be set before or after the view is created. With no
 * listener set, clicks do nothing.
 */
package com.jalbevo.shoppingguide.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app593931.R;

/**
 * The share panel: one item a share target, each handing its position (its tag) to the listener;
 * the save item (8) shows when the argument showsave is set.
 */
public class CommonShareDialogFragment extends DialogFragment {

    private ShareItemListener shareItemListener;

    public interface ShareItemListener {
        void onShareItem(int position);
    }

    public static CommonShareDialogFragment newInstance() {
        return new CommonShareDialogFragment();
    }

    public void setShareItemListener(ShareItemListener listener) {
        shareItemListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup items = (ViewGroup) inflater.inflate(R.layout.dialog_common_share, container, false);
        // Missing arguments and a missing key both read as false, so the save entry stays hidden
        // unless it is asked for.
        boolean showSave = getArguments() != null && getArguments().getBoolean("showsave");
        items.findViewWithTag("8").setVisibility(showSave ? View.VISIBLE : View.GONE);
        // Only direct children of the inflated root get listeners. Each child's tag must be a
        // numeric string, or parseInt throws when it is clicked.
        for (int i = 0; i < items.getChildCount(); i++) {
            items.getChildAt(i).setOnClickListener(v -> {
                if (shareItemListener != null) {
                    shareItemListener.onShareItem(Integer.parseInt((String) v.getTag()));
                }
            });
        }
        return items;
    }
}
