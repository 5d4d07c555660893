/*
 * Connects StatusVideoPlayerActivity's five view fields (player, progress bar, download and share
 * icons, top layout) to views found under a source view, and disconnects them again. The
 * one-argument constructor searches the activity's window decor view, so the content view must
 * already be set when it runs. Each lookup throws if its id is missing or the view has another
 * type. unbind clears every field and may be called only once.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;
import com.google.android.exoplayer2.ui.PlayerView;

public class StatusVideoPlayerActivity_ViewBinding implements Unbinder {
  private StatusVideoPlayerActivity target;

  public StatusVideoPlayerActivity_ViewBinding(StatusVideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatusVideoPlayerActivity_ViewBinding(StatusVideoPlayerActivity target, View source) {
    this.target = target;

    target.exoPlayer = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'exoPlayer'", PlayerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.imageViewDownload = Utils.findRequiredViewAsType(source, R.id.image_view_download, "field 'imageViewDownload'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_view_share, "field 'imageViewShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatusVideoPlayerActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding is cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayer = null;
    target.progressBar = null;
    target.imageViewDownload = null;
    target.topLayout = null;
    target.imageViewShare = null;
  }
}
