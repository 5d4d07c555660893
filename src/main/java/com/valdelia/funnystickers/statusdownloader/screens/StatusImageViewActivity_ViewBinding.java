/*
 * Looks up the zoomable image, download button, share button and top bar of
 * StatusImageViewActivity by id into its fields, and nulls them on unbind.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;
import com.otaliastudios.zoom.ZoomImageView;

public class StatusImageViewActivity_ViewBinding implements Unbinder {
  private StatusImageViewActivity target;

  public StatusImageViewActivity_ViewBinding(StatusImageViewActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public StatusImageViewActivity_ViewBinding(StatusImageViewActivity target, View source) {
    this.target = target;

    // A missing id or wrong view type makes the lookup throw, naming the field.
    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomImageView'", ZoomImageView.class);
    target.imageViewDownload = Utils.findRequiredViewAsType(source, R.id.image_view_download, "field 'imageViewDownload'", ImageView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.image_view_share, "field 'imageViewShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    StatusImageViewActivity target = this.target;
    // Unbinding twice throws, as the target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoomImageView = null;
    target.imageViewDownload = null;
    target.topLayout = null;
    target.imageViewShare = null;
  }
}
