/*
 * Shows the app-lock preference screen built from the "al_lock" XML, backed by the preference file
 * named LockUtils.PRIV instead of the default file. Tapping the "applock_code" entry opens the
 * lock-type chooser in change-password mode for no particular chat, set to close itself once it
 * succeeds.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.whatsapp.youbasha.ui.lockV2.LockOptions;
import com.whatsapp.youbasha.ui.lockV2.LockUtils;

/**
 * The app lock: the applockV2 switch, kept in the private values file that isAppLocked reads,
 * and setting the app lock's code.
 */
public class lockSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("App lock");
        // This must run before addPreferencesFromResource, so that the loaded preferences read and
        // write LockUtils.PRIV rather than the default file.
        getPreferenceManager().setSharedPreferencesName(LockUtils.PRIV);
        addPreferencesFromResource(AL.getID("al_lock", "xml", this));
        findPreference("applock_code").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            public boolean onPreferenceClick(Preference p) {
                LockUtils.showAvailableLockTypes(lockSettings.this, new LockOptions().setJID(null).setChangePass(true).setJustCloseAfterSuccess(true));
                return true;
            }
        });
    }
}
