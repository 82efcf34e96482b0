/*
 * Collects a dialog's title, message, button labels and a package name through chained setters.
 * show then builds and displays an AlertDialog.
 */
package com.norlador.ui;

import android.app.Activity;
import android.app.AlertDialog;

public final class DialogBuilder {
  /**
   * Package-private; show hands this builder to the positive button's listener.
   */
  Activity activity;
  String packageName;
  private String title;
  private String message;
  private String positiveText;
  private String negativeText;

  public DialogBuilder(final Activity activity, final String packageName) {
    this.activity = activity;
    this.packageName = packageName;
  }

  public final DialogBuilder setTitle(final String title) {
    this.title = title;
    return this;
  }

  public final DialogBuilder setButtons(final String positiveText, final String negativeText) {
    this.positiveText = positiveText;
    this.negativeText = negativeText;
    return this;
  }

  /**
   * Each call builds a new dialog, and the buttons are added after create. Fields never set stay
   * null and are passed on as they are.
   */
  public final void show() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(title);
    builder.setMessage(message);
    final AlertDialog dialog = builder.create();
    dialog.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, new PositiveClickListener(this));
    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText,
        new DialogCancelListener(this, dialog));
    dialog.show();
  }

  public final DialogBuilder setMessage(final String message) {
    this.message = message;
    return this;
  }
}
