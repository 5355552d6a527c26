/*
 * Colour helpers that read each key through PeltetoSettings.getColor, falling back to a
 * theme-derived default. init must run, with the Tools context already set, before any hook writes
 * through PeltetoSettings.bPrefsEditor.
 */
package pelteto.stayhome.socialdistancing;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.View;

import com.whatsapp.youbasha.store.ColorStore;

import pelteto.stayhome.PeltetoSettings;

/**
 * The chosen colours, stored in PeltetoSettings.PREFS_NAME, and the painters that use them.
 */
public class DeGoModColors {
    public static int getColor(String key, int def) {
        return PeltetoSettings.getColor(key, def);
    }

    /** Opens the colour store for the hooks that write through PeltetoSettings.bPrefsEditor. */
    public static void init() {
        // This needs Tools' kept context. A null context makes the call throw.
        PeltetoSettings.bPrefs = Tools.getContext().getSharedPreferences(PeltetoSettings.PREFS_NAME, Context.MODE_PRIVATE);
        PeltetoSettings.bPrefsEditor = PeltetoSettings.bPrefs.edit();
    }

    /** Paints a screen's main background; a missing view is left alone. */
    public static void MainBKC(View view) {
        if (view != null)
            view.setBackgroundColor(getColor("ModConBackColor", ColorStore.getConsBackColor()));
    }

    /** Tints a menu item's icon in the home bar's text colour. */
    public static void menuItemColor(MenuItem item) {
        Drawable icon = item.getIcon();
        if (icon != null)
            icon.mutate().setColorFilter(PeltetoSettings.mainpagercolor(), PorterDuff.Mode.SRC_ATOP);
    }

    /** Colours the status bar and the navigation bar. */
    public static void setStatusNavBar(Activity activity) {
        // The universal colour is read once and serves as the default for both bars.
        int universal = PeltetoSettings.getUniversalColor();
        activity.getWindow().setStatusBarColor(getColor("ModStatusBarColor", universal));
        activity.getWindow().setNavigationBarColor(getColor("ModNavBarColor", universal));
    }
}
