/*
 * Fills StatusDetailActivity's share button and zoomable image fields from a view root, and nulls
 * them once on unbind. Binding fails on a missing id or a wrong view class.
 */
package com.valdelia.funnystickers.screens;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;
import com.otaliastudios.zoom.ZoomImageView;

public class StatusDetailActivity_ViewBinding implements Unbinder {
  private StatusDetailActivity target;

  public StatusDetailActivity_ViewBinding(StatusDetailActivity target) {
    // Uses the decor view so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public StatusDetailActivity_ViewBinding(StatusDetailActivity target, View source) {
    this.target = target;

    target.buttonShare = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'buttonShare'", Button.class);
    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoom_image_view, "field 'zoomImageView'", ZoomImageView.class);
  }

  @Override
  public void unbind() {
    StatusDetailActivity target = this.target;
    // Throws on a repeated unbind, because the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonShare = null;
    target.zoomImageView = null;
  }
}
