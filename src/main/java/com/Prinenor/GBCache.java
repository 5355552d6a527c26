/*
 * Opens a preference screen titled "Clean cache". It loads no preferences, so its list stays
 * empty.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Cleaning the cache: a plain screen with its title.
 */
public class GBCache extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Clean cache");
    }
}
