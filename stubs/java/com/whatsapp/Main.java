// Stand-in for the host app's launcher: it runs the mod's startup hooks, then opens the home screen.
package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pelteto.stayhome.PeltetoSettings;
import pelteto.stayhome.socialdistancing.Tools;

public class Main extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PeltetoSettings.initContextVar(this);
        Tools.PeltetoHD(getApplicationContext());
        PeltetoSettings.yo(getApplicationContext());
        startActivity(PeltetoSettings.notifIn(new Intent(this, HomeActivity.class)));
        finish();
    }
}
