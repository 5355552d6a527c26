// Stand-in for the host app's chat screen: it shows the chat's JID and the text it was asked to send.
package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class Conversation extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("jid"));
        TextView sent = new TextView(this);
        sent.setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
        setContentView(sent);
    }
}
