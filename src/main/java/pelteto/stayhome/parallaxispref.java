/*
 * A settings screen that adds nothing to the base preference screen except the title "Parallax".
 */
package pelteto.stayhome;

import android.os.Bundle;

/**
 * The parallax settings screen opened from the settings list.
 */
public class parallaxispref extends PeltetoBaseSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Parallax");
    }
}
