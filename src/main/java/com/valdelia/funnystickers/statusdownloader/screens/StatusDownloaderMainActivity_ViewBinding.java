/*
 * Looks up the status row, downloaded grid and banner container of StatusDownloaderMainActivity by
 * id and stores them in its fields, then clears them on unbind.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

public class StatusDownloaderMainActivity_ViewBinding implements Unbinder {
  private StatusDownloaderMainActivity target;

  public StatusDownloaderMainActivity_ViewBinding(StatusDownloaderMainActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public StatusDownloaderMainActivity_ViewBinding(StatusDownloaderMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, naming the field in the
    // message.
    target.statusRecyclerView = Utils.findRequiredViewAsType(source, R.id.status_recycler_view, "field 'statusRecyclerView'", RecyclerView.class);
    target.downloadedStatusRecyclerView = Utils.findRequiredViewAsType(source, R.id.downloaded_status_recycler_view, "field 'downloadedStatusRecyclerView'", RecyclerView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StatusDownloaderMainActivity target = this.target;
    // A second unbind throws, since the target reference is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusRecyclerView = null;
    target.downloadedStatusRecyclerView = null;
    target.bannerContainer = null;
  }
}
