/*
 * Shows the current build as text and asks PeltetoSettings.checkV for a newer one each time the
 * screen comes to the front.
 */
package com.whatsapp.youbasha.ui.YoSettings;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.whatsapp.youbasha.task.utils;

import pelteto.stayhome.PeltetoSettings;

/**
 * The updates screen: shows the current version and checks for a newer one on every visit.
 */
public class Updates extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Updates");
        TextView version = new TextView(this);
        // 16 dp converted to pixels by screen density, used for all four sides.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        version.setPadding(pad, pad, pad, pad);
        version.setText("Version " + utils.buildNo1 + "." + utils.buildNo2);
        setContentView(version);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // In onResume rather than onCreate, so returning to the screen checks again.
        PeltetoSettings.checkV(this, true);
    }
}
