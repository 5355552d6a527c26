/*
 * Shows a fixed "No scheduled messages." text with 16 dp padding. The screen reads no data, so it
 * looks the same every time it opens.
 */
package com.OM7753.Gold;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The scheduled messages. Nothing in this project schedules a message, so the list is empty.
 */
public class ListMessages extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Scheduled messages");
        TextView empty = new TextView(this);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        empty.setPadding(pad, pad, pad, pad);
        empty.setText("No scheduled messages.");
        setContentView(empty);
    }
}
