package pelteto.stayhome;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceActivity;

import java.util.Set;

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
        Object value = prefs.getAll().get(key);
        SharedPreferences.Editor copy = getSharedPreferences(PeltetoSettings.PREFS_NAME, MODE_PRIVATE).edit();
        if (value instanceof Boolean) copy.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) copy.putInt(key, (Integer) value);
        else if (value instanceof Long) copy.putLong(key, (Long) value);
        else if (value instanceof Float) copy.putFloat(key, (Float) value);
        else if (value instanceof Set) copy.putStringSet(key, (Set<String>) value);
        else if (value instanceof String) copy.putString(key, (String) value);
        else copy.remove(key);
        copy.commit();
    }
}
