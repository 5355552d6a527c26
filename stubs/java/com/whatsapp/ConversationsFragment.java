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

import pelteto.stayhome.HomeMod;
import pelteto.stayhome.PeltetoSettings;

public class ConversationsFragment extends Fragment {
    /** The chats on this device: two private chats and a group. */
    static final String[] CHATS = {"4915100000001@s.whatsapp.net", "4915100000002@s.whatsapp.net", "4915100000003-1600000000@g.us"};
    public LinkedHashSet<ChatKey> selectedChats = new LinkedHashSet<>();
    private LinearLayout list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        refresh();
        return list;
    }

    /** The list is built afresh whenever the screen comes back, so it shows the chats as they are now. */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** One row a chat, in the row layout the mod picks, with its unread messages; then the archived row, through the mod. */
    public void refresh() {
        list.removeAllViews();
        for (final ChatKey key : chats()) {
            View row = getActivity().getLayoutInflater().inflate(HomeMod.RowStly(R.layout.conversations_row), list, false);
            final TextView name = (TextView) row.findViewById(R.id.conversations_row_contact_name);
            name.setText((selectedChats.contains(key) ? "✓ " : "") + key);
            name.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!selectedChats.remove(key))
                        selectedChats.add(key);
                    name.setText((selectedChats.contains(key) ? "✓ " : "") + key);
                    getActivity().invalidateOptionsMenu();
                }
            });
            Integer unread = getActivity() instanceof HomeActivity ? ((HomeActivity) getActivity()).unread.get(key.toString()) : null;
            ((TextView) row.findViewById(R.id.conversations_contact_status)).setText(unread != null && unread > 0 ? unread + " unread" : "");
            list.addView(row);
        }
        if (PeltetoSettings.hiddenMode)
            return;
        TextView archived = new TextView(getActivity());
        archived.setText("Archived");
        archived.setPadding(32, 24, 32, 24);
        PeltetoSettings.ArchiH(archived);
        list.addView(archived);
    }

    /**
     * In hidden mode the hidden chats; on the groups tab (group separation) the groups the mod lets
     * through; otherwise the chats tab: each chat the mod neither hides nor moves to the groups tab.
     * The check with a context loads the hidden list on first use.
     */
    ArrayList<ChatKey> chats() {
        ArrayList<ChatKey> shown = new ArrayList<>();
        if (PeltetoSettings.hiddenMode) {
            for (Object entry : PeltetoSettings.H4N())
                shown.add(((ChatEntry) entry).key);
            return shown;
        }
        boolean groups = getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).currentTab == 300 && PeltetoSettings.isGrpSeparateEnabled();
        for (String jid : CHATS) {
            ChatKey key = ChatKey.fromString(jid);
            if (!PeltetoSettings.H3T(key, getActivity()) && (groups ? PeltetoSettings.H3G(key) : PeltetoSettings.H3P(key)))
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
