// Stand-in for the host app's status list.
package com.whatsapp;

import android.app.Fragment;

public class StatusesFragment extends Fragment {
}
