// Stand-in for the host app's status list: the names of the contacts with a status.
package com.whatsapp;

import android.app.Fragment;

import java.util.ArrayList;

public class StatusesFragment extends Fragment {
    public final ArrayList<String> statuses = new ArrayList<>();
}
