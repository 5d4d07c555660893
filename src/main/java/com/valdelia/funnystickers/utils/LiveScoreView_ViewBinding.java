/*
 * Assigns LiveScoreView's mainLayout and progressBar from views found under a source view, and
 * nulls them on unbind. LiveScoreView binds with its inflated layout as the source, which uses the
 * two-argument constructor; the one-argument form searches the LiveScoreView itself.
 */
package com.valdelia.funnystickers.utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

public class LiveScoreView_ViewBinding implements Unbinder {
  private LiveScoreView target;

  public LiveScoreView_ViewBinding(LiveScoreView target) {
    this(target, target);
  }

  public LiveScoreView_ViewBinding(LiveScoreView target, View source) {
    this.target = target;

    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LiveScoreView target = this.target;
    // A repeated unbind throws rather than clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainLayout = null;
    target.progressBar = null;
  }
}
