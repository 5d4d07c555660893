/*
 * Fills StatusesHomeActivity's viewPager and tabLayout fields from views under a source view, and
 * nulls them on unbind. The one-argument constructor uses the window's decor view, so it works
 * only after the content view is set.
 */
package com.valdelia.funnystickers.statusdownloader.screens;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;
import com.google.android.material.tabs.TabLayout;

public class StatusesHomeActivity_ViewBinding implements Unbinder {
  private StatusesHomeActivity target;

  public StatusesHomeActivity_ViewBinding(StatusesHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StatusesHomeActivity_ViewBinding(StatusesHomeActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    StatusesHomeActivity target = this.target;
    // unbind is allowed once; a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
