/*
 * Opens a preference screen titled "Auto reply". It loads no preferences, so the screen stays
 * empty.
 */
package com.gb.recyclerview;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Auto reply: a plain screen with its title.
 */
public class Auto_message extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Auto reply");
    }
}
