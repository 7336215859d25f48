/*
 * Copies the footer prompt TextView and progress spinner from the bound layout into the holder's
 * fields by id, and clears both on unbind so the holder no longer references those views.
 * findRequiredView fails with a message naming the field when an id is absent.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app593931.R;
import com.dtk.lib_view.circularprogress.CircularProgressView;

public class FixFooterViewHolder$$ViewBinder<T extends FixFooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'");
    target.tv_load_prompt = finder.castView(view, R.id.tv_load_prompt, "field 'tv_load_prompt'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind(T target) {
    target.tv_load_prompt = null;
    target.progress = null;
  }
}
