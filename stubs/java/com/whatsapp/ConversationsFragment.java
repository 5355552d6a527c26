// Stand-in for the host app's chat list: it holds the chats selected in it.
package com.whatsapp;

import android.app.Fragment;
import core.ChatKey;
import java.util.LinkedHashSet;

public class ConversationsFragment extends Fragment {
    public LinkedHashSet<ChatKey> selectedChats = new LinkedHashSet<>();
}
