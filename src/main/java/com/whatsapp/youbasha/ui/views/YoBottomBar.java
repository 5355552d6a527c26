/*
 * Builds a horizontal row of equal-width tabs, each a label followed by a badge that starts
 * hidden. The constructor adds the tabs in index order, so tab number, list index and child view
 * index always agree. setBadgeValue and setSelectedTab both address tabs by that shared index. The
 * group-separation setting is read only once, at construction, so changing it later neither adds
 * nor removes the groups tab on an existing bar.
 */
package com.whatsapp.youbasha.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.whatsapp.R;

import java.util.ArrayList;

import pelteto.stayhome.PeltetoSettings;

/**
 * The home screen's bottom bar. Tabs: 0 camera, 1 chats, then 2 groups, 3 statuses, 4 calls with
 * group separation, or 2 statuses, 3 calls without it. Each tab has a label and a badge.
 */
public class YoBottomBar extends LinearLayout {
    /**
     * These two lists run in parallel and are filled together by addTab, so entry i of each
     * belongs to child view i of the bar.
     */
    private final ArrayList<TextView> labels = new ArrayList<>();
    private final ArrayList<TextView> badges = new ArrayList<>();

    public YoBottomBar(Context context) {
        this(context, null);
    }

    public YoBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addTab("Camera");
        addTab("Chats");
        if (PeltetoSettings.isGrpSeparateEnabled())
            addTab(context.getString(R.string.notification_settings_title_groups));
        addTab(context.getString(R.string.statuses));
        addTab(context.getString(R.string.calls));
    }

    private void addTab(String text) {
        // The density is rounded to a whole number before use, so every spacing below is a whole
        // multiple of it. At density 1.5, dp becomes 2 and the 12 * dp padding comes to 24 px.
        int dp = Math.round(getResources().getDisplayMetrics().density);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 12 * dp, 0, 12 * dp);
        TextView label = new TextView(getContext());
        label.setText(text);
        TextView badge = new TextView(getContext());
        GradientDrawable round = new GradientDrawable();
        round.setCornerRadius(8 * dp);
        // The badge colour is a fixed opaque green and is not read from the colour settings.
        round.setColor(0xFF25D366);
        badge.setBackground(round);
        badge.setTextColor(Color.WHITE);
        badge.setTextSize(10);
        badge.setGravity(Gravity.CENTER);
        // The 8 dp minimum in both directions makes an empty badge a small circle. The 8 dp corner
        // radius on an 8 dp box rounds it fully.
        badge.setMinWidth(8 * dp);
        badge.setMinHeight(8 * dp);
        // Every badge starts hidden and only appears when setBadgeValue is given a value other
        // than null or "0".
        badge.setVisibility(GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMarginStart(4 * dp);
        tab.addView(label);
        tab.addView(badge, lp);
        // A width of 0 with a weight of 1 makes all tabs share the bar's width equally, whether
        // there are four tabs or five.
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        labels.add(label);
        badges.add(badge);
    }

    /** null or a count of "0" hides the tab's badge, "" shows a dot, any other text shows that text. */
    public void setBadgeValue(int tab, String value) {
        // An index outside the built tabs is ignored. For example, tab 4 is ignored when group
        // separation is off, because only indexes 0 to 3 exist.
        if (tab < 0 || tab >= badges.size())
            return;
        TextView badge = badges.get(tab);
        boolean none = value == null || value.equals("0");
        badge.setVisibility(none ? GONE : VISIBLE);
        if (none)
            return;
        // Text gets 4 dp of side padding so that a value like "12" stays clear of the rounded
        // ends. The empty dot gets no padding, so it stays at its 8 dp minimum size.
        int pad = value.isEmpty() ? 0 : Math.round(4 * getResources().getDisplayMetrics().density);
        badge.setPadding(pad, 0, pad, 0);
        badge.setText(value);
    }

    /** Marks one tab selected: its label turns bold and the others go back to normal. */
    public void setSelectedTab(int tab) {
        // The loop relies on child i being tab i. An index outside the range, such as -1, leaves
        // every tab unselected and dimmed.
        for (int i = 0; i < labels.size(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == tab);
            labels.get(i).setTypeface(null, i == tab ? Typeface.BOLD : Typeface.NORMAL);
            // Unselected tabs are drawn at 60 % opacity, and the selected tab at full opacity.
            child.setAlpha(i == tab ? 1f : 0.6f);
        }
    }
}
