/*
 * Fills a strip with one text item per name in the host's status list. The strip is inflated in
 * onCreateView and the status list arrives later through setStatusesFragment. Both call fill, so
 * the items show in whichever order the two arrive. The translation and visibility setters do
 * nothing until the view exists.
 */
package com.whatsapp.youbasha.ui.views;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.whatsapp.R;
import com.whatsapp.StatusesFragment;

import pelteto.stayhome.HomeMod;

/**
 * The stories strip above the chat list: one item per contact with a status, in the layout that
 * HomeMod.DeGoStoryStyle picks. It hides on the camera tab and moves with the list's scroll.
 */
public class IGStatusesFragment extends Fragment {
    private ViewGroup strip;
    private StatusesFragment statusesFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        strip = (ViewGroup) inflater.inflate(HomeMod.DeGoStoryStyle(R.layout.yo_igstories_layout), container, false);
        // Does nothing yet if the status list has not been set.
        fill();
        return strip;
    }

    public void setTranslationY(float y) {
        if (strip != null)
            strip.setTranslationY(y);
    }

    public void setCameraTab(boolean cameraTab) {
        if (strip != null)
            strip.setVisibility(cameraTab ? View.GONE : View.VISIBLE);
    }

    /** Links the strip to the host's status list and shows its entries. */
    public void setStatusesFragment(Activity activity, StatusesFragment fragment) {
        statusesFragment = fragment;
        // Adding views must happen on the UI thread; runOnUiThread runs at once when already on
        // it.
        activity.runOnUiThread(this::fill);
    }

    private void fill() {
        if (strip == null || statusesFragment == null)
            return;
        // Clearing first lets fill run more than once without duplicating items.
        strip.removeAllViews();
        // 8 dp converted to pixels, used for all four sides.
        int pad = (int) (8 * strip.getResources().getDisplayMetrics().density);
        for (String name : statusesFragment.statuses) {
            TextView item = new TextView(strip.getContext());
            item.setText(name);
            item.setSingleLine(true);
            item.setEllipsize(TextUtils.TruncateAt.END);
            // Together with the end ellipsis, long names are cut to about six characters' width.
            item.setMaxEms(6);
            item.setPadding(pad, pad, pad, pad);
            strip.addView(item);
        }
    }
}
