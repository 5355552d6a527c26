/*
 * Opens a preference screen titled "More settings". It adds no preferences, so the screen shows
 * only an empty list.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * More settings: a plain screen with its title.
 */
public class MoreSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("More settings");
    }
}
