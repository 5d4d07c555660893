/*
 * Fills StatusMainScreen.recyclerView from the view with id recycler_view, and clears the field on
 * unbind. Binding fails if the layout has no such RecyclerView.
 */
package com.valdelia.funnystickers.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

/**
 * Binds the required recycler view into StatusMainScreen.
 */
public class StatusMainScreen_ViewBinding implements Unbinder {
  private StatusMainScreen target;

  public StatusMainScreen_ViewBinding(StatusMainScreen target) {
    // For an activity, the search starts from its window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StatusMainScreen_ViewBinding(StatusMainScreen target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatusMainScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
  }
}
