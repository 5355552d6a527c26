/*
 * Builds a code-entry screen in code and acts on the options Bundle from LockOptions. The mode is
 * chosen by "changePass": set a code, or check the entered code against the stored one. A right
 * code may remove the lock and may start a passed intent. Setting a code or entering a right one
 * returns result -11 and finishes. A wrong code clears the field and keeps the screen open.
 */
package com.whatsapp.youbasha.ui.lockV2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The code entry. With changePass it sets the code for the options' JID; otherwise a right code
 * starts the passed intent (unless it only closes) and returns -11.
 */
public class PinActivity extends Activity {
    Bundle options;
    EditText entry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getBundleExtra("lockoptions");
        // With no Bundle every flag reads false and the JID is null, so it checks the app lock.
        if (options == null)
            options = new Bundle();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView prompt = new TextView(this);
        prompt.setText(options.getBoolean("changePass") ? "Set a new code" : "Enter the code");
        entry = new EditText(this);
        // A numeric keypad with the digits masked.
        entry.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                enter(entry.getText().toString());
            }
        });
        root.addView(prompt);
        root.addView(entry);
        root.addView(ok);
        // Recolours the text as well, so it stays readable on the black background.
        if (options.getBoolean("fingerprintBlackBack")) {
            root.setBackgroundColor(Color.BLACK);
            prompt.setTextColor(Color.WHITE);
            entry.setTextColor(Color.WHITE);
        }
        setContentView(root);
    }

    void enter(String code) {
        String jid = options.getString("jid");
        if (options.getBoolean("changePass")) {
            // An empty entry is ignored, so an empty code is never stored.
            if (code.isEmpty())
                return;
            LockUtils.setCode(this, jid, code);
            Toast.makeText(this, "Code set", Toast.LENGTH_SHORT).show();
        } else if (code.equals(LockUtils.getCode(this, jid))) {
            if (options.getBoolean("disableLock"))
                LockUtils.setCode(this, jid, null);
            Intent passed = options.getParcelable("passedIntent");
            // With justCloseAfterSuccess the screen just closes and the caller resumes.
            if (passed != null && !options.getBoolean("justCloseAfterSuccess"))
                startActivity(passed);
        } else {
            Toast.makeText(this, "Wrong code", Toast.LENGTH_SHORT).show();
            entry.setText("");
            // Returns before setResult, so the caller gets nothing until a right code.
            return;
        }
        setResult(-11);
        finish();
    }
}
