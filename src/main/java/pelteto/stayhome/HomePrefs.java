/*
 * Mirrors this screen's preference changes into the PeltetoSettings.PREFS_NAME file. The listener
 * is registered in onResume and removed in onPause, so only changes made while the screen is in
 * front are copied. Each change reads the new value and writes it under the same key.
 */
package pelteto.stayhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import com.whatsapp.youbasha.task.utils;

import pelteto.stayhome.socialdistancing.Tools;

/**
 * The preference screen HomeMod is built on. While it is shown, each changed setting is copied
 * into PeltetoSettings.PREFS_NAME, the file getPrivacyB and getColor read.
 */
public class HomePrefs extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    // As in PeltetoSettings: Tools gets a context before super runs, so the screen can look its
    // resources up when opened first.
    @Override
    public void attachBaseContext(Context context) {
        // Only the first screen to arrive sets the kept context. Later screens leave the existing
        // one in place.
        if (Tools.getContext() == null)
            Tools.PeltetoHD(this);
        super.attachBaseContext(context);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        SharedPreferences.Editor copy = getSharedPreferences(PeltetoSettings.PREFS_NAME, MODE_PRIVATE).edit();
        // getAll().get(key) returns the value as stored, whatever its type, or null when the key
        // was removed.
        utils.put(copy, key, prefs.getAll().get(key));
        // commit writes synchronously before returning, so the mirrored value is on disk once this
        // listener finishes.
        copy.commit();
    }
}
