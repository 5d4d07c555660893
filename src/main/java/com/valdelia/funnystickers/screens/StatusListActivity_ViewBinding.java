/*
 * Binds StatusListActivity's single RecyclerView, from the window or from a given root, and
 * releases it on unbind.
 */
package com.valdelia.funnystickers.screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

public class StatusListActivity_ViewBinding implements Unbinder {
  private StatusListActivity target;

  public StatusListActivity_ViewBinding(StatusListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatusListActivity_ViewBinding(StatusListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatusListActivity target = this.target;
    // Fails fast on a second unbind. The target is cleared before its field, so this binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
