/*
 * Posts a single auto-cancelling notice about a hidden chat and stops right away. start launches
 * it as a plain started service; on Android O and later the notice needs a channel, which is made
 * first. Each start posts under the same notice id, so a new notice replaces the one still showing
 * instead of piling up.
 */
package com.whatsapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.whatsapp.R;

/**
 * Posts the notice that a hidden chat has a new message, then stops.
 */
public class YoHiddenService extends Service {
    static final String CHANNEL = "yo_hidden";
    /**
     * A fixed id, so each new post replaces the earlier notice.
     */
    static final int NOTICE_ID = 7007;

    public static void start(Context ctx) {
        ctx.startService(new Intent(ctx, YoHiddenService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a notice needs a channel; creating one that already exists only updates
        // its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Hidden chats", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL);
        } else {
            builder = new Notification.Builder(this);
        }
        manager.notify(NOTICE_ID, builder.setSmallIcon(R.drawable.icon)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText("A new message in a hidden chat").setAutoCancel(true).build());
        // Stops only when no later start request is pending, so overlapping starts still each
        // post.
        stopSelf(startId);
        // If the process is killed, the system does not restart the service.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind to it.
        return null;
    }
}
