/*
 * Keeps the allow-list in the private store as the text form of a LinkedHashSet. The add handler
 * and every entry's remove handler each re-read the stored list, change it, and save it. Saving
 * also hands the list to dep.callsList. After that, show rebuilds the visible list. The activity
 * holds no copy of its own, so the store is always the source of truth.
 */
package pelteto.stayhome.socialdistancing;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.whatsapp.DeGoMods.DeGoMod.dep;
import com.whatsapp.DeGoMods.DeGoMod.shp;
import com.whatsapp.youbasha.task.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;

/**
 * "Who can call me": the JIDs allowed to call, kept in the private store under
 * "calls_privacy_list" in Set.toString() form. A number is added as a contact JID; tapping an
 * entry removes it.
 */
public class CallsPrivacy extends Activity {
    static final String KEY = "calls_privacy_list";
    private LinearLayout entries;

    /** The stored list, sorted; empty when nothing is stored. */
    public static ArrayList<String> getActiveList() {
        ArrayList<String> list = new ArrayList<>();
        // An empty stored string is treated as no list at all.
        String stored = shp.getStringPriv(KEY);
        // The HashSet loses order, which is why the list is sorted before it is returned.
        HashSet<String> set = stored.isEmpty() ? null : utils.StringToHashSet(stored);
        if (set != null)
            list.addAll(set);
        // The sort is by plain string order, so "10@…" comes before "9@…".
        Collections.sort(list);
        return list;
    }

    /** Stores the list and hands it to the running process at once. */
    static void save(ArrayList<String> list) {
        // The LinkedHashSet drops duplicates while keeping order. Its toString gives text of the
        // form "[a, b]".
        shp.setStringPriv(KEY, new LinkedHashSet<>(list).toString());
        // The list is assigned directly, so the running process sees the change without reading
        // the store again.
        dep.callsList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Who can call me");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        final EditText input = new EditText(this);
        input.setHint("Number or JID");
        Button add = new Button(this);
        add.setText("Add");
        add.setOnClickListener(v -> {
            String jid = input.getText().toString().trim();
            // Input containing "@" is kept as typed. Any other input is stripped to its digits, so
            // "+12 345-678" becomes "12345678".
            if (!jid.contains("@"))
                jid = jid.replaceAll("[^0-9]", "");
            // Input with no digits ends up empty and is ignored, so nothing is saved.
            if (jid.isEmpty())
                return;
            // A bare number is turned into a contact JID by adding the contact suffix.
            if (!jid.contains("@"))
                jid += "@s.whatsapp.net";
            ArrayList<String> list = getActiveList();
            // An entry already on the list is not added twice. save would also drop the duplicate.
            if (!list.contains(jid))
                list.add(jid);
            save(list);
            input.setText("");
            show();
        });
        entries = new LinearLayout(this);
        entries.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(entries);
        root.addView(input);
        root.addView(add);
        root.addView(scroll);
        setContentView(root);
        show();
    }

    /** Lists the stored JIDs; an entry removes itself when tapped. */
    private void show() {
        entries.removeAllViews();
        ArrayList<String> list = getActiveList();
        if (list.isEmpty()) {
            TextView none = new TextView(this);
            none.setText("Nobody is on the list.");
            entries.addView(none);
        }
        for (final String jid : list) {
            TextView entry = new TextView(this);
            entry.setText(jid);
            // This padding is in raw pixels, not dp.
            entry.setPadding(0, 24, 0, 24);
            entry.setOnClickListener(v -> {
                // The list is re-read here so the removal applies to what is stored now, not to
                // the list as it was when this entry was drawn.
                ArrayList<String> now = getActiveList();
                now.remove(jid);
                save(now);
                show();
            });
            entries.addView(entry);
        }
    }
}
