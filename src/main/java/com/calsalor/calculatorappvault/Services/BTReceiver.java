package com.calsalor.calculatorappvault.Services;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import c.d.b.b.h.a.SettingsStore;

import com.calsalor.calculatorappvault.LockScreenActivity;

/**
 * Guards the Bluetooth and Wi-Fi entries of the app lock. While an entry is locked ("btlocked" /
 * "wflocked") and armed ("btlock" / "wflock"), turning it on switches it off again and asks for
 * the PIN; LockScreenActivity switches it back on and disarms it. Turning it off re-arms it.
 */
public class BTReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
        if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action) && armed(context, "bt")) {
            BluetoothAdapter.getDefaultAdapter().disable();
            askPin(context, "bt", "Bluetooth");
        } else if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action) && wifiState == WifiManager.WIFI_STATE_ENABLED && armed(context, "wf")) {
            ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
            askPin(context, "wf", "Wifi");
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action) && SettingsStore.read(context, "btlocked").equals("yes")) {
            SettingsStore.write(context, "btlock", "yes");
        } else if (wifiState == WifiManager.WIFI_STATE_DISABLED && SettingsStore.read(context, "wflocked").equals("yes")) {
            SettingsStore.write(context, "wflock", "yes");
        }
    }

    public static boolean armed(Context context, String prefix) {
        return SettingsStore.read(context, prefix + "locked").equals("yes") && SettingsStore.read(context, prefix + "lock").equals("yes");
    }

    public static void askPin(Context context, String prefix, String entry) {
        context.startActivity(new Intent(context, LockScreenActivity.class)
                .putExtra("name", SettingsStore.read(context, prefix + "pass"))
                .putExtra("pack", entry)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
