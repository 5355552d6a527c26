// Stand-in for the host app's chat screen: it shows the chat's JID, the text it was asked to send and the entry field.
package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import pelteto.stayhome.PeltetoSettings;

public class Conversation extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jid = getIntent().getStringExtra("jid");
        setTitle(jid);
        // The host keeps the open chat and whether it is a group for the mod's privacy hooks.
        if (jid != null) {
            PeltetoSettings.setCurr_sJid(jid);
            PeltetoSettings.setGroupBoolean(PeltetoSettings.isGroupJid(jid));
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView sent = new TextView(this);
        sent.setText(getIntent().getStringExtra(Intent.EXTRA_TEXT));
        root.addView(sent);
        getLayoutInflater().inflate(R.layout.conversation_entry, root);
        setContentView(root);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PeltetoSettings.Conv_call_btn(menu.add(0, 1, 0, "Call").setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS));
        menu.add(0, 2, 0, "Web image search");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1)
            PeltetoSettings.openDialer(this);
        else
            PeltetoSettings.openWebImagePicker(this);
        return true;
    }
}
