/*
 * Binds the single placeholder FrameLayout by id into ModuleEmptyPlaceVH and clears it on unbind.
 * A layout lacking frame_empty_base makes findRequiredView fail with a message naming the field.
 */
package com.jalbevo.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app593931.R;

public class ModuleEmptyPlaceVH$$ViewBinder<T extends ModuleEmptyPlaceVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'");
    target.frame_empty_base = finder.castView(view, R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override
  public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
