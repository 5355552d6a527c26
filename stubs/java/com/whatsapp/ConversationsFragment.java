// Stand-in for the host app's chat list: it lists its chats through the mod's filters, a tap selects a chat, and the selection menu carries the mod's hide item.
package com.whatsapp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import core.ChatEntry;
import core.ChatKey;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import pelteto.stayhome.PeltetoSettings;

public class ConversationsFragment extends Fragment {
    /** The chats on this device: two private chats and a group. */
    static final String[] CHATS = {"4915100000001@s.whatsapp.net", "4915100000002@s.whatsapp.net", "4915100000003-1600000000@g.us"};
    public LinkedHashSet<ChatKey> selectedChats = new LinkedHashSet<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        for (final ChatKey key : chats()) {
            final TextView row = new TextView(getActivity());
            row.setText(key.toString());
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!selectedChats.remove(key))
                        selectedChats.add(key);
                    row.setText((selectedChats.contains(key) ? "✓ " : "") + key);
                    getActivity().invalidateOptionsMenu();
                }
            });
            list.addView(row);
        }
        return list;
    }

    /**
     * In hidden mode the hidden chats; otherwise the chats tab: each chat the mod neither hides nor
     * moves to the groups tab. The check with a context loads the hidden list on first use.
     */
    ArrayList<ChatKey> chats() {
        ArrayList<ChatKey> shown = new ArrayList<>();
        if (PeltetoSettings.hiddenMode) {
            for (Object entry : PeltetoSettings.H4N())
                shown.add(((ChatEntry) entry).key);
            return shown;
        }
        for (String jid : CHATS) {
            ChatKey key = ChatKey.fromString(jid);
            if (!PeltetoSettings.H3T(key, getActivity()) && PeltetoSettings.H3P(key))
                shown.add(key);
        }
        return shown;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (!selectedChats.isEmpty())
            PeltetoSettings.addHiOpt(menu, this);
    }
}
