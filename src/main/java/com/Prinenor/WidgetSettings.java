/*
 * Opens a preference screen titled "Widget". It adds no preferences, so the screen shows an empty
 * list.
 */
package com.Prinenor;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The widget's settings: a plain screen with its title.
 */
public class WidgetSettings extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Widget");
    }
}
