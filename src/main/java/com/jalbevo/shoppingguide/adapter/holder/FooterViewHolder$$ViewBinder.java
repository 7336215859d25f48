/*
 * Wires the eight views of the paging footer into the FooterViewHolder fields by id: the loading
 * row with its spinner and prompt, the error row with its icon and text, and the end row with its
 * text. bind has to run before updateStatus touches any of them, since those methods use the
 * fields without null checks. unbind clears every field in the same order, after which
 * updateStatus would throw. A missing id, or a view of the wrong type, makes findRequiredView or
 * castView fail with a message naming the field.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app593931.R;
import com.dtk.lib_view.circularprogress.CircularProgressView;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single local view is reused for each lookup. Each pair of lines finds a view by id and
    // then casts it to the field's declared type.
    view = finder.findRequiredView(source, R.id.linear_foot_view_loading, "field 'linear_foot_view_loading'");
    target.linear_foot_view_loading = finder.castView(view, R.id.linear_foot_view_loading, "field 'linear_foot_view_loading'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'");
    target.tv_load_prompt = finder.castView(view, R.id.tv_load_prompt, "field 'tv_load_prompt'");
    view = finder.findRequiredView(source, R.id.linear_foot_view_error, "field 'linear_foot_view_error'");
    target.linear_foot_view_error = finder.castView(view, R.id.linear_foot_view_error, "field 'linear_foot_view_error'");
    view = finder.findRequiredView(source, R.id.iv_load_error, "field 'iv_load_error'");
    target.iv_load_error = finder.castView(view, R.id.iv_load_error, "field 'iv_load_error'");
    view = finder.findRequiredView(source, R.id.tv_load_error, "field 'tv_load_error'");
    target.tv_load_error = finder.castView(view, R.id.tv_load_error, "field 'tv_load_error'");
    view = finder.findRequiredView(source, R.id.linear_foot_view_end_normal, "field 'linear_foot_view_end_normal'");
    target.linear_foot_view_end_normal = finder.castView(view, R.id.linear_foot_view_end_normal, "field 'linear_foot_view_end_normal'");
    view = finder.findRequiredView(source, R.id.tv_load_end_normal, "field 'tv_load_end_normal'");
    target.tv_load_end_normal = finder.castView(view, R.id.tv_load_end_normal, "field 'tv_load_end_normal'");
  }

  @Override
  public void unbind(T target) {
    target.linear_foot_view_loading = null;
    target.progress = null;
    target.tv_load_prompt = null;
    target.linear_foot_view_error = null;
    target.iv_load_error = null;
    target.tv_load_error = null;
    target.linear_foot_view_end_normal = null;
    target.tv_load_end_normal = null;
  }
}
