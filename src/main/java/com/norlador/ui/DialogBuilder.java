package com.norlador.ui;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Fluent builder; any title, message or button text left unset reaches AlertDialog as null.
 */
public final class DialogBuilder {
  Activity activity;
  String url;
  private String title;
  private String message;
  private String positiveText;
  private String negativeText;

  public DialogBuilder(final Activity activity, final String url) {
    this.activity = activity;
    this.url = url;
  }

  public final DialogBuilder setTitle(final String string) {
    this.title = string;
    return this;
  }

  public final DialogBuilder setButtons(final String string, final String string2) {
    this.positiveText = string;
    this.negativeText = string2;
    return this;
  }

  public final void show() {
    final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setTitle(title);
    builder.setMessage(message);
    final AlertDialog create = builder.create();
    // Buttons are added after create() so that the negative listener can hold the created dialog
    // and cancel it.
    create.setButton(AlertDialog.BUTTON_POSITIVE, positiveText, new PositiveClickListener(this));
    create.setButton(AlertDialog.BUTTON_NEGATIVE, negativeText,
        new DialogCancelListener(this, create));
    create.show();
  }

  public final DialogBuilder setMessage(final String string) {
    this.message = string;
    return this;
  }
}
