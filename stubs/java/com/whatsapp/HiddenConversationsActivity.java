// Stand-in for the host app's hidden-chats screen: its chat list in hidden mode, a settings item, and the lock's result handed to the mod.
package com.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import pelteto.stayhome.PeltetoSettings;

public class HiddenConversationsActivity extends Activity {
    static final int SETTINGS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        PeltetoSettings.setHOp(true);
        PeltetoSettings.HiActv(this);
        getFragmentManager().beginTransaction().add(R.id.container, new ConversationsFragment()).commitNow();
    }

    /** Hidden mode is on while this screen is in front. */
    @Override
    protected void onResume() {
        super.onResume();
        PeltetoSettings.setHOp(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        PeltetoSettings.setHOp(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, SETTINGS, 0, R.string.menuitem_settings);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != SETTINGS)
            return false;
        PeltetoSettings.showHChatsSettings(this);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PeltetoSettings.Home_onActivityResult(requestCode, resultCode, data);
    }
}
