/*
 * Enables exactly one launcher alias, chosen by comparing its index as text with the stored
 * choice, and disables the rest. DONT_KILL_APP keeps the running process alive while the
 * components change.
 */
package pelteto.stayhome;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

/**
 * Applies the launcher icon chosen in "pelteto_icons": the matching launcher alias
 * (com.whatsapp.MainIcon0, 1 or 2) is enabled and the others disabled.
 */
public class PeltetoInit {
    /**
     * The loop covers the alias suffixes 0 to ICONS - 1.
     */
    static final int ICONS = 3;

    public static void setIcon(Context context) {
        // An unset choice defaults to "0". A stored value other than "0", "1" or "2" matches
        // nothing and so disables all three aliases.
        String chosen = PreferenceManager.getDefaultSharedPreferences(context).getString("pelteto_icons", "0");
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < ICONS; i++)
            pm.setComponentEnabledSetting(new ComponentName(context.getPackageName(), "com.whatsapp.MainIcon" + i),
                    String.valueOf(i).equals(chosen) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
    }
}
