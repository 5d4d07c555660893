/*
 * Copies the three views CoronaUpdatesActivity needs from its view tree into the activity's
 * package-private fields, and clears them again on unbind.
 */
package com.valdelia.funnystickers.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

public class CoronaUpdatesActivity_ViewBinding implements Unbinder {
  private CoronaUpdatesActivity target;

  public CoronaUpdatesActivity_ViewBinding(CoronaUpdatesActivity target) {
    // With no explicit root, lookups start at the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CoronaUpdatesActivity_ViewBinding(CoronaUpdatesActivity target, View source) {
    this.target = target;

    target.layoutLiveUpdates = Utils.findRequiredViewAsType(source, R.id.layout_live_updates, "field 'layoutLiveUpdates'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoronaUpdatesActivity target = this.target;
    // Unbind is one-shot: the first call drops the target reference, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLiveUpdates = null;
    target.swipeRefreshLayout = null;
    target.bannerContainer = null;
  }
}
