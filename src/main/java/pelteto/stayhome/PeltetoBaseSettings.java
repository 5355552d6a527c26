package pelteto.stayhome;

import android.preference.PreferenceActivity;

/**
 * The preference screen the mod's settings screens are built on.
 */
public class PeltetoBaseSettings extends PreferenceActivity {
}
