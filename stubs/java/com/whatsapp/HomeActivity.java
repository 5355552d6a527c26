// Stand-in for the host app's home screen: it lays out the home layout and calls the mod's home hooks.
package com.whatsapp;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.whatsapp.youbasha.ui.views.IGStatusesFragment;

import core.ActionBarHolder;
import core.ChatKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import pelteto.stayhome.HomeMod;
import pelteto.stayhome.PeltetoSettings;

public class HomeActivity extends Activity {
    /** The open tab: 100 camera, 200 chats, then groups, statuses and calls. */
    public int currentTab = 200;
    public View yoBottomBarView;
    /** The host's data: unread messages per chat of its list, unseen statuses, missed calls. */
    public final LinkedHashMap<String, Integer> unread = new LinkedHashMap<>();
    public int unseenStatuses = 1, missedCalls = 2;
    private final ArrayList<TextView> badges = new ArrayList<>(), titles = new ArrayList<>();
    private ConversationsFragment chats;

    public FragmentManager getFragmentsManager() {
        return getFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PeltetoSettings.NewOldUI(R.layout.home));
        PeltetoSettings.homeAfter_setContentView(this);
        PeltetoSettings.applyTitle(new ActionBarHolder((TextView) findViewById(R.id.toolbar_title), (TextView) findViewById(R.id.toolbar_subtitle)), "WhatsApp");
        PeltetoSettings.H1((ViewGroup) findViewById(R.id.toolbar), this);
        unread.put(ConversationsFragment.CHATS[0], 3);
        unread.put(ConversationsFragment.CHATS[1], 0);
        unread.put(ConversationsFragment.CHATS[2], 5);
        addTabs((ViewGroup) findViewById(R.id.toolbar));
        chats = new ConversationsFragment();
        PeltetoSettings.setConversationsFragment(chats);
        getFragmentManager().beginTransaction().add(R.id.container, chats).commitNow();
        if (PeltetoSettings.IGStoriesEnabled()) {
            StatusesFragment statuses = new StatusesFragment();
            statuses.statuses.addAll(Arrays.asList("Amal", "Badr", "Carmen"));
            getFragmentManager().beginTransaction().add(R.id.yo_igstories_holder, new IGStatusesFragment()).add(statuses, "statuses").commitNow();
            PeltetoSettings.setStatusesFragment(statuses);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PeltetoSettings.homeAfter_onResume();
        showUnread();
        showIcons();
    }

    /** The new-chat button's and the tabs' icons, from the mod's pickers: of a pair, the open tab takes the first. */
    void showIcons() {
        ((ImageView) findViewById(R.id.fab)).setImageResource(HomeMod.DeGoChatIcons(R.drawable.ic_fab_chat));
        for (int p = 0, statuses = titles.size() - 2, calls = titles.size() - 1; p < titles.size(); p++) {
            boolean open = currentTab == (p + 1) * 100;
            int icon = p == 0 ? HomeMod.DeGoiconTab(0) : p == 1 ? (open ? HomeMod.DeGoiconTab3(0) : HomeMod.DeGoiconTab6(0))
                    : p == statuses ? (open ? HomeMod.DeGoiconTab5(0) : HomeMod.DeGoiconTab7(0))
                    : p == calls ? (open ? HomeMod.DeGoIconTab1(0) : HomeMod.DeGoiconTab4(0)) : 0;
            titles.get(p).setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }

    /** The tabs: camera, chats, then the titles the mod gives for the statuses and calls slots (and a fourth with group separation). */
    private void addTabs(ViewGroup bar) {
        int[] slots = PeltetoSettings.isGrpSeparateEnabled() ? new int[]{R.string.statuses, R.string.calls, 4} : new int[]{R.string.statuses, R.string.calls};
        LinearLayout strip = new LinearLayout(this);
        for (int p = 0; p < slots.length + 2; p++) {
            View tab = getLayoutInflater().inflate(R.layout.home_tab, strip, false);
            TextView title = (TextView) tab.findViewById(R.id.tab_title);
            title.setText(p == 0 ? "Camera" : p == 1 ? "Chats" : getString(PeltetoSettings.getFragmentTabTitle(slots[p - 2])));
            final int code = (p + 1) * 100;
            title.setOnClickListener(v -> switchTab(code));
            titles.add(title);
            badges.add((TextView) tab.findViewById(R.id.tab_badge));
            strip.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        bar.addView(strip);
    }

    /** Counts the unread chats (not the hidden ones) through the mod, then shows each tab's count and hands its badge to the mod (tab places run right to left in RTL). */
    public void showUnread() {
        PeltetoSettings.resetUnreadCh();
        int chats = 0;
        for (String jid : unread.keySet()) {
            PeltetoSettings.unreadCh(ChatKey.fromString(jid), unread.get(jid));
            chats += unread.get(jid) > 0 && !PeltetoSettings.H3T(ChatKey.fromString(jid), this) ? 1 : 0;
        }
        boolean rtl = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        PeltetoSettings.setTabUnreadCount(2, unseenStatuses);
        PeltetoSettings.setTabUnreadCount(rtl ? 1 : 3, missedCalls);
        PeltetoSettings.setBotUnreadCh(chats);
        int n = badges.size();
        for (int p = 0; p < n; p++) {
            int count = p == 1 ? chats : p == n - 2 ? unseenStatuses : p == n - 1 ? missedCalls : 0;
            badges.get(p).setText(String.valueOf(count));
            badges.get(p).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            PeltetoSettings.setTabUnread(badges.get(p), rtl ? n - 1 - p : p, count);
        }
    }

    /** Opens a tab: the host shows its FAB on its own tabs (not the camera or the mod's groups tab), the mod may bring it back, and the list, icons and menu are built afresh. */
    public void switchTab(int tab) {
        currentTab = tab;
        chats.refresh();
        showIcons();
        findViewById(R.id.fab).setVisibility(tab == 100 || tab == 300 && PeltetoSettings.isGrpSeparateEnabled() ? View.GONE : View.VISIBLE);
        findViewById(R.id.fab_aux).setVisibility(View.GONE);
        PeltetoSettings.bringYoFAB_Chats();
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        PeltetoSettings.setHoMenu(menu);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PeltetoSettings.Home_onActivityResult(requestCode, resultCode, data);
    }
}
