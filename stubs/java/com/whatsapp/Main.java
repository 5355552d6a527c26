// Stand-in for the host app's launcher: it runs the mod's startup hooks, then opens the home screen.
package com.whatsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import pelteto.stayhome.PeltetoSettings;
import pelteto.stayhome.socialdistancing.Tools;

public class Main extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startup(getApplicationContext());
        startActivity(PeltetoSettings.notifIn(new Intent(this, HomeActivity.class)));
        finish();
    }

    /** The host's startup, run before any of its screens: the mod's startup hooks. */
    public static void startup(Context app) {
        PeltetoSettings.initContextVar(app);
        Tools.PeltetoHD(app);
        PeltetoSettings.yo(app);
    }
}
