// Stand-in for the host app's group info screen: it holds the message count of each sender.
package com.whatsapp;

import android.app.Activity;
import java.util.Map;

public class GroupChatInfo extends Activity {
    public Map<String, Integer> Counter;
}
