/*
 * Opens a preference screen titled "Chat colours". No preference resource is loaded, so the screen
 * shows an empty list.
 */
package com.Prinenor.PreferenceScreen.Chat;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The chat screen's colours: a plain screen with its title.
 */
public class content extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Chat colours");
    }
}
