// Stand-in for the host app's home screen: it lays out the home layout and calls the mod's home hooks.
package com.whatsapp;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.whatsapp.youbasha.ui.views.IGStatusesFragment;

import core.ActionBarHolder;
import pelteto.stayhome.PeltetoSettings;

public class HomeActivity extends Activity {
    /** The open tab: 100 camera, 200 chats, then groups, statuses and calls. */
    public int currentTab = 200;
    public View yoBottomBarView;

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
        ConversationsFragment chats = new ConversationsFragment();
        PeltetoSettings.setConversationsFragment(chats);
        getFragmentManager().beginTransaction().add(R.id.container, chats).commitNow();
        if (PeltetoSettings.IGStoriesEnabled()) {
            StatusesFragment statuses = new StatusesFragment();
            getFragmentManager().beginTransaction().add(R.id.yo_igstories_holder, new IGStatusesFragment()).add(statuses, "statuses").commitNow();
            PeltetoSettings.setStatusesFragment(statuses);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PeltetoSettings.homeAfter_onResume();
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
