/*
 * Negative button handler that cancels the dialog it was created for, not the interface passed to
 * onClick.
 */
package com.norlador.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnClickListener {
  private final AlertDialog dialog;
  private DialogBuilder dialogBuilder;

  DialogCancelListener(final DialogBuilder dialogBuilder, final AlertDialog dialog) {
    this.dialogBuilder = dialogBuilder;
    this.dialog = dialog;
  }

  public final void onClick(final DialogInterface d, final int which) {

    dialog.cancel();
  }
}
