package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The mod's settings: a plain screen with its title.
 */
public class alamod extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Mod settings");
    }
}
