/*
 * Shows the installed apps held in AppPrefs.appItems in a vertical list, with a search box that
 * filters the list by name. On the first creation in a process, it also registers a receiver for
 * Bluetooth connection and Wi-Fi state broadcasts on the application context. It reads the locked
 * app names and the stored password from two databases and hands the password to the list adapter.
 * appList is written back to AppPrefs.appItems on pause, and the shake detector runs only between
 * onResume and onPause.
 */
package com.calsalor.calculatorappvault;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.adapter.InstalledAppAdapter;
import app.db.PasswordDbHelper;
import app.db.PasswordStore;
import app.files.AppPrefs;
import app.files.ShakeDetector;
import app.model.AppInfo;

import com.calsalor.calculatorappvault.Services.BTReceiver;

import java.util.ArrayList;
import java.util.List;

public class ApplicationActivity extends AppCompatActivity
        implements SearchView.OnQueryTextListener {
    public List<AppInfo> appList;
    public PasswordDbHelper passwordDbHelper;
    public PasswordStore passwordStore;
    public RecyclerView recyclerView;
    public InstalledAppAdapter adapter;
    public ShakeDetector shakeListener;
    public List<String> appNames=new ArrayList<>();
    /**
     * Empty when password_table has no rows; otherwise it holds the first column of the last row
     * read.
     */
    public String savedPassword="";
    /** Set once the Bluetooth/Wi-Fi receiver is registered; a new process starts with false. */
    public static boolean receiverRegistered;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application);
        // the Bluetooth/Wi-Fi receiver is registered only once per process
        if(!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            // Listens for ACL connect, ACL disconnect and Wi-Fi state change broadcasts.
            BTReceiver receiver=new BTReceiver();
            // The flag set right below is the only guard against registering again. The receiver
            // is registered on the application, so it outlives this screen.
            getApplicationContext().registerReceiver(receiver, filter);
            receiverRegistered = true;
        }
        shakeListener=new ShakeDetector(this);
        appList = new ArrayList<>();
        passwordStore = new PasswordStore(this);
        passwordDbHelper = new PasswordDbHelper(this);
        Cursor appCursor = passwordStore.getLockedApps();
        SQLiteDatabase db=passwordDbHelper.getWritableDatabase();
        Cursor cursor=db.rawQuery("Select * from password_table",null);
        while (appCursor.moveToNext()){
            appNames.add(appCursor.getString(0));
        }
        // Each row overwrites savedPassword, so only the last row's value is kept.
        while (cursor.moveToNext()){
            savedPassword=cursor.getString(0);
        }
        appCursor.close();
        cursor.close();

        recyclerView = (RecyclerView) findViewById(R.id.AA_installed_app_list_rv);
        // This assigns the shared list object itself, not a copy, so the adapter starts from
        // whatever AppPrefs.appItems holds at this point.
        appList = AppPrefs.appItems;
        // The adapter gets savedPassword only here, so a password stored later is not seen until
        // the screen is created again.
        adapter = new InstalledAppAdapter(appList, this,savedPassword);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts appList back in the shared field so the next instance of this screen starts from
        // the same list.
        AppPrefs.appItems=new ArrayList<>();
        AppPrefs.appItems=appList;
        shakeListener.sensorManager.unregisterListener(shakeListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeListener.registerSensors();
    }

    @Override
    public void onBackPressed() {

        // Back leads to HomeActivity and finishes this screen instead of returning to the previous
        // one.
        startActivity(new Intent(this,HomeActivity.class));
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.toolbar_menu_application, menu);
        SearchView search = (SearchView) menu.findItem(R.id.tma_search).getActionView();
        search.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling, since filtering
        // already happens on each text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Lower-casing both the query and each name makes the match case-insensitive: "CAL" keeps
        // an app named "Calculator", because "calculator" contains "cal". An empty query matches
        // every app, so clearing the box shows the full list again.
        query = query.toLowerCase();
        final List<AppInfo> matches = new ArrayList<>();
        for (AppInfo model : appList) {
            final String text = model.name.toLowerCase();
            if (text.contains(query)) {
                matches.add(model);
            }
        }
        // show only the matching apps
        adapter.apps = new ArrayList<>();
        // Filtering writes only to adapter.apps and never changes appList, so each new query is
        // checked against the full list.
        adapter.apps.clear();
        adapter.apps.addAll(matches);
        adapter.notifyDataSetChanged();

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow only hides itself and redraws the list; it does not leave the
                // screen.
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                adapter.notifyDataSetChanged();
                break;
            // Opens SettingsActivity and finishes this screen, so going back from settings does
            // not return here by the back stack.
            case R.id.tma_setting:
                startActivity(new Intent(this,SettingsActivity.class));
                finish();
                break;
        }
        return true;
    }

}
