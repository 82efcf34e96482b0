/*
 * Handles a store dialog's positive button. It sends an ACTION_VIEW intent for the store details
 * page of the package name held by its DialogBuilder, and starts it from that builder's activity.
 */
package com.norlador.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive-button handler that opens the store page of the builder's package name.
 */
final class PositiveClickListener implements DialogInterface.OnClickListener {
  /**
   * The builder's fields are read at click time, so the package name and activity used are the
   * ones current when the button is tapped.
   */
  private DialogBuilder dialogBuilder;

  PositiveClickListener(final DialogBuilder dialogBuilder) {
    this.dialogBuilder = dialogBuilder;
  }

  public final void onClick(final DialogInterface d, final int which) {
    final Intent intent = new Intent(Intent.ACTION_VIEW,
        Uri.parse("market://details?id=" + dialogBuilder.packageName));
    // The catch keeps a device with no handler for market links from crashing. MainActivityTest
    // checks that no activity is started then.
    try {
      dialogBuilder.activity.startActivity(intent);
    } catch (ActivityNotFoundException ignore) {
      // Without a store app the tap does nothing.
    }
  }
}
