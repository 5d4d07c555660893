/*
 * Fills StatusesListFragment.recyclerView from the view with id recycler_view, and clears the
 * field again on unbind.
 */
package com.valdelia.funnystickers.statusdownloader.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

/**
 * Binds the required recycler view into StatusesListFragment.
 */
public class StatusesListFragment_ViewBinding implements Unbinder {
  private StatusesListFragment target;

  /**
   * Only this form exists: a fragment has no window of its own, so the caller passes the root view
   * to search.
   */
  public StatusesListFragment_ViewBinding(StatusesListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatusesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws IllegalStateException.
    this.target = null;

    target.recyclerView = null;
  }
}
