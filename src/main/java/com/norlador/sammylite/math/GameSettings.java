package com.norlador.sammylite.math;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import com.norlador.sammy.commons.AbstractSammyApplication;
import com.norlador.sammy.commons.activities.AbstractSammyActivity;
import com.norlador.sammylite.math.activities.GamePreferencesActivity;

/**
 * Helper class containing some shared stuff for all activities.
 *
 */
public final class GameSettings {

    /**
     * Ensure no instance.
     */
    private GameSettings() {
    }

    /**
     * Get the maximal number used in the games.
     *
     * @param activity the parent activity
     * @return the configured maximal number
     */
    public static int getMaxNumber(final AbstractSammyActivity activity) {
        int maxNumber;

        // The lite build always uses 10 and ignores the stored preference.
        if (((AbstractSammyApplication) activity.getApplication()).isLiteVersion()) {
            maxNumber = 10;
        } else {
            // read from the preferences
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            // The preference is read as a string, with "10" when nothing is stored.
            String number = preferences.getString("max_number", "10");

            try {
                maxNumber = Integer.parseInt(number);

                // ensure only some consistent numbers
                switch (maxNumber) {
                    case 10:
                    case 20:
                    case 30:
                    case 40:
                    case 50:
                        break;
                    default:
                        maxNumber = 10;
                }

            } catch (Throwable t) {
                // Catches NumberFormatException for non-numeric text, and ClassCastException from
                // getString if the key holds a value that is not a string.
                maxNumber = 10;
            }

        }

        return maxNumber;
    }

    /**
     * Adds the default menu items to a menu.
     *
     * @param menu the menu to add the default menu items
     */
    public static final void addMenuItems(final Menu menu) {
        // Item ids 1 and 2 must match the ids checked in handleMenuItem.
        menu.add(0, 1, 0, R.string.settings).setIcon(android.R.drawable.ic_menu_preferences);
        menu.add(0, 2, 0, R.string.more_apps).setIcon(android.R.drawable.ic_menu_gallery);
    }

    /**
     * Handles a menu item.
     *
     * @param context the context to use
     * @param item the selected item
     * @return true if the settings item was selected
     */
    public static boolean handleMenuItem(final Context context, final MenuItem item) {

        // Returns true only for the settings item. The more-apps item falls through to false even
        // after it opens.
        if (item.getItemId() == 1) {
            Intent intent = new Intent(context, GamePreferencesActivity.class);
            context.startActivity(intent);
            return true;
        }

        if (item.getItemId() == 2) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "market://search?q=pub:ExampleStudio"));
            try {
                // If no app can handle the market link, the exception is swallowed and the tap
                // does nothing.
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignore) {
            }
        }

        return false;
    }

}
