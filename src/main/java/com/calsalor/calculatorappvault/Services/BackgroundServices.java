package com.calsalor.calculatorappvault.Services;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.db.PasswordStore;
import app.monitor.LockCheckTask;

import java.util.Timer;

/**
 * Keeps the app lock running: every half second LockCheckTask compares the app in front with the
 * locked apps.
 */
public class BackgroundServices extends Service {

    /** 0 checking, 1 a lock screen was launched, 2 this app is in front (see LockCheckTask). */
    public static int lockState = 0;

    public PasswordStore dbHelper;
    public String lastLockedApp = "";
    public Context context;
    public Timer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer == null) {
            context = this;
            dbHelper = new PasswordStore(this);
            timer = new Timer();
            timer.schedule(new LockCheckTask(this), 0, 500);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The package of the last app moved to the front in the past minute, or "" if none. */
    public static String getForegroundApp(BackgroundServices service) {
        UsageStatsManager usageStats = (UsageStatsManager) service.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        UsageEvents events = usageStats.queryEvents(now - 60000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String foreground = "";
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                foreground = event.getPackageName();
            }
        }
        return foreground;
    }
}
