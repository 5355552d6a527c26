/*
 * A settings screen that adds nothing to the base preference screen except the title "Secret".
 */
package pelteto.stayhome;

import android.os.Bundle;

/**
 * The secret settings screen opened from the settings list.
 */
public class Secret extends PeltetoBaseSettings {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Secret");
    }
}
