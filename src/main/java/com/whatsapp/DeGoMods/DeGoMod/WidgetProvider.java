/*
 * Shows the app's label and the sum of unread chats and groups on every placed home-screen widget.
 * The system calls onUpdate with the ids it wants refreshed, while updateYoWAWidget finds all of
 * this provider's ids itself. Both paths go through update, which builds one RemoteViews and
 * applies it to every id.
 */
package com.whatsapp.DeGoMods.DeGoMod;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import com.whatsapp.R;

import pelteto.stayhome.PeltetoSettings;

/**
 * The home-screen widget: the app's name and its unread chats.
 */
public class WidgetProvider extends AppWidgetProvider {
    /** Refreshes every widget of this provider. */
    public static void updateYoWAWidget(Context ctx) {
        // The component names this provider, so only widgets placed from it are refreshed.
        AppWidgetManager manager = AppWidgetManager.getInstance(ctx);
        update(ctx, manager, manager.getAppWidgetIds(new ComponentName(ctx, WidgetProvider.class)));
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager manager, int[] ids) {
        update(ctx, manager, ids);
    }

    private static void update(Context ctx, AppWidgetManager manager, int[] ids) {
        RemoteViews views = new RemoteViews(ctx.getPackageName(), R.layout.yo_widget);
        views.setTextViewText(R.id.yo_widget_title, ctx.getApplicationInfo().loadLabel(ctx.getPackageManager()));
        // The two counters are read as they stand at call time, so the widget is only as fresh as
        // its last refresh; for example, 3 chats plus 2 groups shows "5 unread chats".
        int unread = PeltetoSettings.unreadChats + PeltetoSettings.unreadGroups;
        views.setTextViewText(R.id.yo_widget_text, unread + " unread chats");
        manager.updateAppWidget(ids, views);
    }
}
