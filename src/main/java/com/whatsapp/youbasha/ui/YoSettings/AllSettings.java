/*
 * Shows the settings list defined in the yo_allsettings XML under the title "Mods".
 */
package com.whatsapp.youbasha.ui.YoSettings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.whatsapp.R;

/**
 * The mods settings that the home menu opens: it lists the project's settings screens, and each
 * entry opens its screen.
 */
public class AllSettings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Mods");
        // The entries and what each opens come from the XML resource, not from code here.
        addPreferencesFromResource(R.xml.yo_allsettings);
    }
}
