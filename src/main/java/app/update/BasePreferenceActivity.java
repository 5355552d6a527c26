package app.update;

import android.preference.PreferenceActivity;

/**
 * The settings screen that the mod's own settings screens build on.
 */
public class BasePreferenceActivity extends PreferenceActivity {
}
