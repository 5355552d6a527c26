/*
 * Opens a preference screen titled "Chats colours". No preference resource is loaded, so the list
 * under the title stays empty.
 */
package com.Prinenor.PreferenceScreen.Chats;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The chat list's colours: a plain screen with its title.
 */
public class content extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Chats colours");
    }
}
