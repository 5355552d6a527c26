/*
 * Maps a handful of resource names to compiled ids through a table filled once when the class
 * loads, so lookups are plain map reads.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import com.whatsapp.R;

import java.util.HashMap;

/**
 * A fixed table of the resource names the hooks look up most, so they skip getIdentifier.
 */
public class freqids {
    private static final HashMap<String, Integer> table = new HashMap<>();

    static {
        table.put("container", R.id.container);
        table.put("fab", R.id.fab);
        table.put("fab_aux", R.id.fab_aux);
        table.put("navigation_holder", R.id.navigation_holder);
        // This entry is a colour id, not a view id, so callers must know which kind each name
        // gives.
        table.put("msgStatusReadTint", R.color.msgStatusReadTint);
    }

    /** The id of a name in the table, -1 for any other name. */
    public static int getId(String name) {
        Integer id = table.get(name);
        // The unboxing check keeps an unknown name from throwing.
        return id == null ? -1 : id;
    }
}
