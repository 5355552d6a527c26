/*
 * Opens a preference screen titled "Media sharing". It adds no preferences, so the screen shows an
 * empty list.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Media sharing settings: a plain screen with its title.
 */
public class GBMedia extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Media sharing");
    }
}
