/*
 * Titles the screen "Updates" and fills it from the XML resource "al_updates", which is found by
 * name at runtime. A missing resource yields id 0, and addPreferencesFromResource then has nothing
 * it can load.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The updates screen: its one preference checks the update server.
 */
public class UpdateSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Updates");
        addPreferencesFromResource(AL.getID("al_updates", "xml", this));
    }
}
