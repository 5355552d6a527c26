/*
 * Opens a preference screen titled "Themes". No preferences are loaded, so the list below the
 * title is empty.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Themes: a plain screen with its title.
 */
public class GBThemes extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Themes");
    }
}
