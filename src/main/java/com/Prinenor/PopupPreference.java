/*
 * Opens a preference screen titled "Pop-up notifications". It loads no preferences, so nothing
 * appears below the title.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Pop-up notification settings: a plain screen with its title.
 */
public class PopupPreference extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Pop-up notifications");
    }
}
