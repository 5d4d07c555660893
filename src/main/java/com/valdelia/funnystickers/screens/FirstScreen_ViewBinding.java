/*
 * Connects FirstScreen to its layout: a constructor looks up each menu view by id under a root and
 * writes it into the screen's field, and unbind reverses that once. The one-argument constructor
 * is the one an activity uses after setContentView, since it searches the window's decor view; the
 * two-argument one accepts any root view.
 */
package com.valdelia.funnystickers.screens;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valdelia.funnystickers.R;

/**
 * Copies the eight required menu views into FirstScreen. A missing id or wrong type throws during
 * bind.
 */
public class FirstScreen_ViewBinding implements Unbinder {
  private FirstScreen target;

  public FirstScreen_ViewBinding(FirstScreen target) {
    // Delegates with the decor view as root, so the views added by setContentView are found.
    this(target, target.getWindow().getDecorView());
  }

  public FirstScreen_ViewBinding(FirstScreen target, View source) {
    this.target = target;

    // Each field-name string only feeds the exception message that names the missing or mistyped
    // view.
    target.textViewStickers = Utils.findRequiredViewAsType(source, R.id.text_view_stickers, "field 'textViewStickers'", TextView.class);
    target.textViewStatus = Utils.findRequiredViewAsType(source, R.id.text_view_status, "field 'textViewStatus'", TextView.class);
    target.textViewStatusSaver = Utils.findRequiredViewAsType(source, R.id.text_view_status_saver, "field 'textViewStatusSaver'", TextView.class);
    target.textViewCreate = Utils.findRequiredViewAsType(source, R.id.text_view_create, "field 'textViewCreate'", TextView.class);
    target.textViewVideoStatuses = Utils.findRequiredViewAsType(source, R.id.text_view_video_statuses, "field 'textViewVideoStatuses'", TextView.class);
    target.textViewCoronaUpdates = Utils.findRequiredViewAsType(source, R.id.text_view_corona_updates, "field 'textViewCoronaUpdates'", TextView.class);
    target.textViewAboutLines = Utils.findRequiredViewAsType(source, R.id.text_view_about_lines, "field 'textViewAboutLines'", TextView.class);
    target.textViewStatuses = Utils.findRequiredViewAsType(source, R.id.text_view_statuses, "field 'textViewStatuses'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstScreen target = this.target;
    // The check comes before any field is touched, so a second unbind throws without changing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the screen no longer holds its views after
    // unbind.
    target.textViewStickers = null;
    target.textViewStatus = null;
    target.textViewStatusSaver = null;
    target.textViewCreate = null;
    target.textViewVideoStatuses = null;
    target.textViewCoronaUpdates = null;
    target.textViewAboutLines = null;
    target.textViewStatuses = null;
  }
}
