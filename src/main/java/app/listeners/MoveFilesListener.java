package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.files.AppPrefs;
import app.files.HiddenMediaMover;
import app.files.MediaRestorer;

import com.calsalor.calculatorappvault.DisplayActivity;
import com.calsalor.calculatorappvault.R;
import com.calsalor.calculatorappvault.VaultActivity;

/**
 * On confirm, processes every selected media item of the DisplayActivity in a background task
 * behind a progress dialog. It then opens VaultActivity for the same category and finishes the
 * display screen.
 */
public class MoveFilesListener implements DialogInterface.OnClickListener {

    public final DisplayActivity activity;

    public MoveFilesListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // The confirmation dialog is closed before onPreExecute shows the progress dialog.
        dialog.dismiss();

        AsyncTask<String, Integer, String> urMover = new AsyncTask<String, Integer, String>() {

            @Override
            public String doInBackground(String... args) {

                // Only "image" and "video" are handled. Any other mediaType processes nothing and
                // starts no activity.
                if (activity.mediaType.equals("image")) {

                    // The "v" tag selects MediaRestorer, which also receives the original path and
                    // name. Anything else, including a missing extra (defaulting to "tag"), uses
                    // HiddenMediaMover. A missing "fname" extra becomes "fname".
                    if (activity.getIntent().getExtras().getString("tag", "tag").equals("v")) {

                        for (int i=0; i < activity.mediaItems.size(); i++) {

                            if (activity.mediaItems.get(i).selected)
                            {
                                new MediaRestorer(activity.mediaItems.get(i).originalPath, activity.mediaItems.get(i).originalName, activity.mediaItems.get(i).path, activity.mediaItems.get(i).name, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.mediaType);
                                // Reports list position i+1, not a running count of processed
                                // items; selected items at positions 2 and 4 report 3, then 5.
                                publishProgress(i+1);
                            }
                        }
                    }
                    else {

                        for (int i = 0; i < activity.mediaItems.size(); i++) {

                            if (activity.mediaItems.get(i).selected) {
                                new HiddenMediaMover(activity.mediaItems.get(i).path, activity.mediaItems.get(i).name, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.mediaType);
                                publishProgress(i + 1);
                            }
                        }
                    }

                    // Runs once, after every selected item has been processed and before
                    // VaultActivity starts.
                    AppPrefs.loadPhotoCounts(activity.getApplicationContext());

                    activity.startActivity(new Intent(activity.getApplicationContext(), VaultActivity.class)
                                                .putExtra("category", "image"));
                    activity.finish();
                }
                else if (activity.mediaType.equals("video")) {

                    if (activity.getIntent().getExtras().getString("tag", "tag").equals("v")) {

                        for (int i=0; i < activity.mediaItems.size(); i++) {

                            if (activity.mediaItems.get(i).selected)
                            {
                                new MediaRestorer(activity.mediaItems.get(i).originalPath, activity.mediaItems.get(i).originalName, activity.mediaItems.get(i).path, activity.mediaItems.get(i).name, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.mediaType);
                                publishProgress(i+1);
                            }
                        }
                    }
                    else {
                        for (int i = 0; i < activity.mediaItems.size(); i++) {

                            if (activity.mediaItems.get(i).selected) {
                                new HiddenMediaMover(activity.mediaItems.get(i).path, activity.mediaItems.get(i).name, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.mediaType);
                                publishProgress(i + 1);
                            }
                        }
                    }

                    AppPrefs.loadVideoCounts(activity.getApplicationContext());

                    activity.startActivity(new Intent(activity.getApplicationContext(), VaultActivity.class)
                                                .putExtra("category", "video"));
                    activity.finish();
                }

                return null;
            }

            @Override
            public void onPreExecute() {

                // selectedCount is read once, on the UI thread before doInBackground, and sets
                // both the bar maximum and the "of N" text.
                int total = activity.selectedCount;
                activity.progressDialog = new Dialog(activity);
                activity.progressTotal = String.valueOf(total);
                activity.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so Back or an outside touch cannot close it while items are
                // being moved.
                activity.progressDialog.setCancelable(false);
                activity.progressDialog.setContentView(R.layout.progress_dialog_1);
                activity.progressText = (TextView) activity.progressDialog.findViewById(R.id.pd1_tv);
                // Shows "1 of N" before any item has been processed.
                activity.progressText.setText("Moving 1 of " + activity.progressTotal);
                TextView title = (TextView) activity.progressDialog.findViewById(R.id.pd1_tv_title);
                // Only images change the title; videos keep the layout's own title text.
                if (activity.mediaType.equals("image")) {
                    title.setText("Moving Photo(s)");
                }
                activity.progressBar = (ProgressBar) activity.progressDialog.findViewById(R.id.pd1_pb);
                activity.progressBar.setMax(total);
                activity.progressDialog.show();

                super.onPreExecute();
            }

            @Override
            public void onProgressUpdate(Integer... values) {

                // Each publishProgress call passes a single value.
                int moved = values[0];
                activity.progressText.setText("Moving " + moved + " of " + activity.progressTotal);
                activity.progressBar.setProgress(moved);
            }

            @Override
            public void onPostExecute(String x) {
            }
        };

        urMover.execute();
    }
}
