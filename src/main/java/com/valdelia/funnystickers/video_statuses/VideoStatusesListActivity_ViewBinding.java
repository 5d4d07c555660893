/*
 * Finds the list screen's recycler_view and swipe_refresh_layout in a view tree and stores them in
 * the activity's fields. unbind clears them again. The one-argument constructor searches the
 * activity window's decor view.
 */
package com.valdelia.funnystickers.video_statuses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

public class VideoStatusesListActivity_ViewBinding implements Unbinder {
  private VideoStatusesListActivity target;

  public VideoStatusesListActivity_ViewBinding(VideoStatusesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoStatusesListActivity_ViewBinding(VideoStatusesListActivity target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view has another type, and the quoted field
    // name identifies the failing binding.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoStatusesListActivity target = this.target;
    // unbind may run only once. Because target is cleared below, a second call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
