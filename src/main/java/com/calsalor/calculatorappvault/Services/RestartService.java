package com.calsalor.calculatorappvault.Services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Starts the app-lock service again after the app is replaced or the device boots. */
public class RestartService extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(context, BackgroundServices.class));
    }
}
