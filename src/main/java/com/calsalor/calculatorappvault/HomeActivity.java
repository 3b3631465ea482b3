/*
 * Shows the vault's home dashboard: a navigation drawer, a native ad request, per-category
 * counters read from AppPrefs, and cards that open each vault section. onCreate wires all of this,
 * and it sends the user to SplashActivity when AppPrefs.appItems is empty or null. onResume and
 * onPause pair the ShakeDetector's sensor registration with its removal, so the detector created
 * in onCreate must exist before the first onResume. Every screen opened from here is started and
 * then this activity finishes, which is why HomeSettingsActivity's back press starts a new
 * HomeActivity. Back with the drawer closed shows an exit dialog whose buttons are handled by
 * listeners that receive this activity.
 */
package com.calsalor.calculatorappvault;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBarDrawerToggle;

import c.d.b.b.h.a.SettingsStore;
import app.listeners.HomeAdListener;
import app.HomeExitListener;
import app.listeners.HomeNoOpListener;
import app.listeners.HomeUsageAccessListener;
import app.listeners.HomeRateAppListener;
import app.listeners.HomeDismissListener;
import app.files.AppPrefs;
import app.files.ShakeDetector;

import com.facebook.ads.NativeAd;
import com.google.android.material.navigation.NavigationView;
import com.calsalor.calculatorappvault.Services.BackgroundServices;


public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final String TAG = HomeActivity.class.getSimpleName();
    public int timeoutMillis = 350;
    public TextView contactsView;
    public TextView notesView;
    public TextView passwordsView;
    public TextView videosView;
    public TextView appsView;
    public ShakeDetector shakeListener;
    public NativeAd nativeAd;

    public ViewGroup templateContainer;
    public View placeholderView;
    public int adHeightDp = 250;
    public int defaultTextColor;
    public int cardColorOne;
    public int cardColorTwo;
    public int cardColorThree;
    public int cardColorFour;

    /**
     * Set to true only in HA_onClick, when usage access checks as granted, and never reset in this
     * class, so it stays true for the rest of this instance's life.
     */
    public boolean usageStatsGranted;
    public Intent serviceIntent;
    public BackgroundServices backgroundService;


    @Override
    public void onBackPressed() {

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // With the drawer open, back only closes the drawer; otherwise the exit dialog is shown
        // instead of leaving directly.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {

            // No dialog is built while the activity is already finishing, because a dialog needs a
            // live window to attach to.
            if (!isFinishing()) {

                final Dialog dialog = new Dialog(this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside taps do not dismiss it; it stays
                // until one of the three buttons' listeners acts.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.exit_dialog_1);

                Button exitButton = dialog.findViewById(R.id.ed1_b_exit);
                Button rateButton = dialog.findViewById(R.id.ed1_b_ratenow);

                ImageButton closeButton = dialog.findViewById(R.id.ed1_ib_close);


                exitButton.setOnClickListener(new HomeExitListener(this));

                // The rate and close listeners are handed the dialog as well as the activity,
                // while the exit listener gets only the activity.
                rateButton.setOnClickListener(new HomeRateAppListener(this, dialog));

                closeButton.setOnClickListener(new HomeDismissListener(this, dialog));

                dialog.show();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_home);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // use the toolbar as the support action bar
        setSupportActionBar(toolbar);


        // A stored "ad_click" value of "yes" is consumed here: it is reset to "no" and the
        // activity finishes. finish() only schedules the close, so the rest of onCreate still
        // runs. SettingsStore.read must return a non-null string for the equals call.
        if (SettingsStore.read(getApplicationContext(), "ad_click").equals("yes")) {

            SettingsStore.write(getApplicationContext(), "ad_click", "no");
            finish();
        }


        defaultTextColor = Color.WHITE;
        cardColorOne = 0xFF4E5665;
        cardColorTwo = 0xFF4080FF;
        cardColorThree = 0xFF90949C;
        cardColorFour = Color.WHITE;


        templateContainer = findViewById(R.id.templateContainer);

        // The placement id comes from a string resource. HomeAdListener is handed this activity,
        // and the load result reaches that listener rather than this method.
        nativeAd = new NativeAd(getApplicationContext(), getApplicationContext().getResources().getString(R.string.FbNativeAds));

        HomeAdListener nativeAdListener = new HomeAdListener(this);

        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


        // With no app items loaded, SplashActivity is opened instead. The catch covers appItems
        // being null, which makes size() throw. The setup below still runs because finish() does
        // not return from onCreate.
        try {

            if (AppPrefs.appItems.size() <= 0) {

                startActivity(new Intent(HomeActivity.this, SplashActivity.class));
                finish();
            }
        } catch (NullPointerException e) {

            startActivity(new Intent(HomeActivity.this, SplashActivity.class));
            finish();
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        // register the toggle as a drawer listener and sync its indicator with the drawer state
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        navigationView.setNavigationItemSelectedListener(this);

        // Created here so that onResume always has a detector to register and onPause has one to
        // unregister.
        shakeListener = new ShakeDetector(this);


        contactsView = findViewById(R.id.HA_tv_c);
        contactsView.setText(AppPrefs.contactCount);

        notesView = findViewById(R.id.HA_tv_n);
        notesView.setText(AppPrefs.noteCount);

        passwordsView = findViewById(R.id.HA_tv_p);
        // Paired counters are joined with a slash; for example, 2 folders and 15 images show as
        // "2/15".
        passwordsView.setText(AppPrefs.photoFolderCount + "/" + AppPrefs.imageCount);

        videosView = findViewById(R.id.HA_tv_v);
        videosView.setText(AppPrefs.folderCount + "/" + AppPrefs.videoCount);

        appsView = findViewById(R.id.HA_tv_a);
        appsView.setText(AppPrefs.lockedAppCount + "/" + AppPrefs.appCount);


    }


    @Override
    public void onResume() {
        super.onResume();

        shakeListener.registerSensors();
    }

    @Override
    public void onPause() {

        super.onPause();

        // Unregisters through the detector's own sensorManager, undoing the registerSensors call
        // made in onResume.
        shakeListener.sensorManager.unregisterListener(shakeListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu resource, so the toolbar shows no option items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The settings action is consumed without any action being taken.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles taps on the home cards by view id. Each branch either builds an Intent or leaves it
     * null; a non-null Intent is started and this activity then finishes.
     */
    public void HA_onClick(View v) {

        Intent i = null;

        switch (v.getId()) {

            case R.id.HA_cv_con:

                i = new Intent(HomeActivity.this, ContactsActivity.class);
                break;

            case R.id.HA_cv_not:

                i = new Intent(HomeActivity.this, NotesActivity.class);
                break;

            case R.id.HA_cv_pas:

                i = new Intent(HomeActivity.this, PasswordActivity.class);
                break;

            case R.id.HA_cv_pho:

                // Photos and videos share VaultActivity and are told apart only by the "category"
                // extra.
                i = new Intent(HomeActivity.this, VaultActivity.class).putExtra("category", "image");
                break;

            case R.id.HA_cv_vid:

                i = new Intent(HomeActivity.this, VaultActivity.class).putExtra("category", "video");

                break;

            case R.id.HA_cv_app:

                // The apps card needs usage access. The AppOps mode for reading usage stats must
                // be MODE_ALLOWED; any other mode, or a failed lookup of this package, counts as
                // not granted.
                boolean granted = false;

                try {
                    PackageManager packageManager = getPackageManager();
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
                    AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                    int mode = AppOpsManager.MODE_ALLOWED;
                    // On KITKAT and below the check is skipped and mode stays MODE_ALLOWED, so
                    // usage access counts as granted there.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                applicationInfo.uid, applicationInfo.packageName);
                    }
                    granted = (mode == AppOpsManager.MODE_ALLOWED);
                } catch (PackageManager.NameNotFoundException e) {
                    granted = false;
                }

                if (!granted) {

                    // Without access, the user is asked to grant it, and the Allow and Abort
                    // listeners handle the answer. In that case i stays null unless
                    // usageStatsGranted is already true from an earlier click.
                    new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                            .setTitle("USAGE STATS Permission")
                            .setMessage("Allow USAGE STATS Permission in Setting")
                            .setPositiveButton("Allow", new HomeUsageAccessListener(this))
                            .setNegativeButton("Abort", new HomeNoOpListener(this)).show();


                } else {

                    usageStatsGranted = true;
                }

                // The service instance is used only for its class, which names the Intent's target
                // and is compared against the running services.
                backgroundService = new BackgroundServices();

                serviceIntent = new Intent(this, backgroundService.getClass());
                boolean serviceRunning = false;
                Class<?> serviceClass = backgroundService.getClass();
                ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                // Starts BackgroundServices only if no running service reports the same class
                // name. On newer Android versions getRunningServices lists only this app's own
                // services, which is enough for this check.
                for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
                    if (serviceClass.getName().equals(service.service.getClassName())) {
                        serviceRunning = true;
                        break;
                    }
                }
                if (!serviceRunning) {
                    startService(serviceIntent);
                }

                // With access, the "mainlock" setting picks the next screen: "pin" opens
                // ApplicationActivity, and any other value opens UpdateLockActivity.
                if (usageStatsGranted) {

                    if (SettingsStore.read(HomeActivity.this, "mainlock").equals("pin")) {

                        i = new Intent(HomeActivity.this, ApplicationActivity.class);

                    } else {

                        i = new Intent(HomeActivity.this, UpdateLockActivity.class);
                    }
                }

                break;
        }

        // A view id not listed above, or the apps card without access, leaves i null, so the home
        // screen stays open.
        if (i != null) {

            startActivity(i);
            finish();

        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer's one entry, Settings, opens the home settings.
        if (item.getItemId() == R.id.nav_settings) {
            // Settings replaces this screen, and HomeSettingsActivity's back handling later starts
            // HomeActivity again.
            startActivity(new Intent(this, HomeSettingsActivity.class));
            finish();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        // Returning true tells NavigationView to show the item as selected. The drawer is closed
        // in either case.
        return true;
    }
}
