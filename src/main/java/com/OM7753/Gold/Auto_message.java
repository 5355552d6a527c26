/*
 * Builds the auto-reply screen in code, with no layout resource: a checkbox, a text field and a
 * Save button stacked vertically. Both controls start from the values already in the default
 * shared preferences. Nothing is written until Save is tapped, so leaving the screen drops unsaved
 * edits.
 */
package com.OM7753.Gold;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

/**
 * The auto-reply: its text ("auto_reply_text") and its switch ("auto_reply_boolean"), both in
 * the default preferences, stored when Save is tapped.
 */
public class Auto_message extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Auto reply");
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16 dp to pixels; for example, density 2.75 gives 16 × 2.75 = 44 px after
        // rounding.
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        final CheckBox on = new CheckBox(this);
        on.setText("Reply automatically");
        on.setChecked(prefs.getBoolean("auto_reply_boolean", false));
        final EditText text = new EditText(this);
        text.setHint("Reply text");
        text.setText(prefs.getString("auto_reply_text", ""));
        Button save = new Button(this);
        save.setText("Save");
        save.setOnClickListener(v -> {
            // Both keys go through one editor, so they change together. apply stores them
            // asynchronously and does not block the click handler.
            prefs.edit().putString("auto_reply_text", text.getText().toString())
                    .putBoolean("auto_reply_boolean", on.isChecked()).apply();
            Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
        });
        root.addView(on);
        root.addView(text);
        root.addView(save);
        setContentView(root);
    }
}
