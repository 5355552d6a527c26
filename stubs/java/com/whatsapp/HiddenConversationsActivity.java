// Stand-in for the host app's hidden-chats screen: it lists the hidden chats through the mod's hooks.
package com.whatsapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import core.ChatEntry;

import java.util.ArrayList;

import pelteto.stayhome.PeltetoSettings;

public class HiddenConversationsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conversations);
        PeltetoSettings.setHOp(true);
        PeltetoSettings.HiActv(this);
        ArrayList<String> jids = new ArrayList<>();
        for (Object entry : PeltetoSettings.H4N())
            jids.add(((ChatEntry) entry).key.toString());
        ((ListView) findViewById(android.R.id.list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, jids));
    }
}
