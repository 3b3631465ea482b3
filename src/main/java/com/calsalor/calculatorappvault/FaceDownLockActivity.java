/*
 * Settings screen for the face-down action. A switch stores whether the feature is on under "FDL",
 * and a text row opens a chooser that stores or sets up the action under "FDA". onCreate restores
 * the switch from SettingsStore and starts a background task. That task fills appList with the
 * device's launchable apps, other than this one, and the list later backs the app picker opened
 * from FDLA_onClick. A ShakeDetector is created in onCreate, registered in onResume and
 * unregistered in onPause, so it listens only while the screen is in front.
 */
package com.calsalor.calculatorappvault;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.b.h.a.SettingsStore;
import app.listeners.FaceDownLockDismissListener;
import app.listeners.FaceDownLockListener;
import app.listeners.FaceDownLockPasswordListener;
import app.adapter.SimpleAppAdapter;
import c.e.a.binding.SwitchRowBinding;
import app.db.PasswordStore;
import app.files.ShakeDetector;
import app.gesture.RecyclerTouchListener;
import app.model.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class FaceDownLockActivity extends AppCompatActivity {

    /**
     * Binding for the layout set in onCreate; toggleSwitch is the on/off switch read both in
     * FDLA_onClick and when the screen is created.
     */
    public SwitchRowBinding binding;
    public ShakeDetector shakeDetector;
    /**
     * Filled on a background thread by the task started in onCreate, and cleared at the start of
     * that load. It is handed to SimpleAppAdapter only when the user picks "Open another app".
     */
    public List<AppInfo> appList=new ArrayList<>();

    /**
     * Click handler shared by the switch (FDLA_s) and the text row (FDLA_tv), told apart by view
     * id; any other id matches no case and does nothing.
     */
    public void FDLA_onClick(View view){
        switch (view.getId()){
            case R.id.FDLA_s:
                // Turning the switch on also resets the action to "ca", so enabling always starts
                // from close-app; turning it off leaves the stored action as it was.
                if(binding.toggleSwitch.isChecked()){
                    SettingsStore.write(this, "FDL", "yes");
                    SettingsStore.write(this.getApplicationContext(), "FDA", "ca");//closeapp
                }else{
                    SettingsStore.write(this, "FDL", "no");
                }
                break;
            case R.id.FDLA_tv:
                // The action chooser opens only while the feature is switched on; a tap on the row
                // with the switch off does nothing.
                if(binding.toggleSwitch.isChecked()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                    builder.setTitle("Facedown Action");

                    // which, in the listener below, is the tapped index into this array, e.g. 1
                    // for "Open another app".
                    final String[] action = {"Close App","Open another app","Open Website"};
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (action[which] == "Close App") {
                                SettingsStore.write(getApplicationContext(), "FDA", "ca");//closeapp
                            } else if (action[which] == "Open another app") {
                                FaceDownLockActivity activity=FaceDownLockActivity.this;
                                // The picker is built in code as a vertical RecyclerView over
                                // appList, placed in a dialog that back and outside taps cannot
                                // cancel.
                                RecyclerView recyclerView=new RecyclerView(activity);
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                                recyclerView.setAdapter(new SimpleAppAdapter(appList,activity));

                                AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                                builder1.setView(recyclerView);
                                builder1.setMessage("Select App");
                                builder1.setCancelable(false);
                                // The dialog is created before the touch listener is attached, so
                                // FaceDownLockListener can be given the dialog together with the
                                // activity.
                                AlertDialog appDialog = builder1.create();

                                recyclerView.addOnItemTouchListener(new RecyclerTouchListener(activity, recyclerView, new FaceDownLockListener(activity,appDialog)));
                                appDialog.show();

                            } else if ((action[which] == "Open Website")) {
                                FaceDownLockActivity activity=FaceDownLockActivity.this;

                                // A one-line text field takes the address. OK passes the activity
                                // and the field to FaceDownLockPasswordListener, Cancel goes to
                                // FaceDownLockDismissListener, and the dialog cannot be cancelled
                                // any other way.
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                                // Set up the input
                                final EditText input = new EditText(activity);
                                // Specify the type of input expected;
                                input.setInputType(InputType.TYPE_CLASS_TEXT);
                                builder1.setView(input);
                                builder1.setMessage("Enter Website URL");
                                builder1.setCancelable(false);
                                // Set up the buttons
                                builder1.setPositiveButton("Ok", new FaceDownLockPasswordListener(activity, input));
                                builder1.setNegativeButton("Cancel", new FaceDownLockDismissListener(activity));

                                builder1.show();
                            }
                            // The chooser closes after any choice; any follow-up dialog has
                            // already been shown from this same tap.
                            dialog.dismiss();
                        }
                    };
                    // -1 leaves no item preselected, so a tap on any item calls the listener at
                    // once.
                    builder.setSingleChoiceItems(action, -1, listener);
                    builder.create().show();
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerSensors in onResume; shakeDetector itself is the listener removed
        // from its sensorManager.
        shakeDetector.sensorManager.unregisterListener(shakeDetector);
    }

    @Override
    public void onBackPressed() {
        // Back opens HomeSettingsActivity instead of the default back behaviour.
        startActivity(new Intent(FaceDownLockActivity.this,HomeSettingsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(FaceDownLockActivity.this,R.layout.activity_face_down_lock);
        shakeDetector=new ShakeDetector(FaceDownLockActivity.this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Only the exact stored value "yes" checks the switch; any other value leaves it in its
        // layout state.
        if(SettingsStore.read(FaceDownLockActivity.this, "FDL").equals("yes")){
            binding.toggleSwitch.setChecked(true);
        }
        new AsyncTask<String, Void, String>() {
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected String doInBackground(String... params) {
                appList.clear();
                List<String> lockedApps=new ArrayList<>();
                // Column 0 of each row from PasswordStore.getLockedApps is collected into
                // lockedApps, and the cursor is closed once fully read.
                Cursor lockedAppsCursor=new PasswordStore(FaceDownLockActivity.this).getLockedApps();
                while(lockedAppsCursor.moveToNext()){
                    lockedApps.add(lockedAppsCursor.getString(0));
                }
                lockedAppsCursor.close();

                // ACTION_MAIN with CATEGORY_LAUNCHER matches launcher activities, one ResolveInfo
                // each, so an app with two launcher entries is added twice.
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                final PackageManager packageManager = FaceDownLockActivity.this.getPackageManager();
                List<ResolveInfo> list =packageManager.queryIntentActivities(intent, 0);
                for (int i = 0; i < list.size(); i++) {
                    AppInfo info;
                    // Entries from this app's own package are skipped, compared ignoring case.
                    if(!list.get(i).activityInfo.packageName.equalsIgnoreCase(FaceDownLockActivity.this.getPackageName())){
                        info = new AppInfo(list.get(i).activityInfo.loadLabel(packageManager).toString(),list.get(i).activityInfo.loadIcon(packageManager),R.drawable.unlock,list.get(i).activityInfo.packageName);
                        appList.add(info);
                    }
                }
                return null;
            }

            protected void onProgressUpdate(Void... values) {
                super.onProgressUpdate(values);
            }

            protected void onPostExecute(String result) {

            }
        }.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow is routed to onBackPressed, and the item is still passed on to
        // super afterwards.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        shakeDetector.registerSensors();
    }
}
