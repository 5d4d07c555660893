/*
 * Finds the category screen's recycler_view and swipe_refresh_layout in a view tree and assigns
 * them to the activity's fields. unbind clears them again. The one-argument constructor searches
 * the activity window's decor view.
 */
package com.valdelia.funnystickers.video_statuses;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

public class VideoStatusesMainActivity_ViewBinding implements Unbinder {
  private VideoStatusesMainActivity target;

  public VideoStatusesMainActivity_ViewBinding(VideoStatusesMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoStatusesMainActivity_ViewBinding(VideoStatusesMainActivity target, View source) {
    this.target = target;

    // The lookup fails when the id is absent or the view has another type, and the quoted field
    // name appears in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VideoStatusesMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
