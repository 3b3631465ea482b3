/*
 * Confirms a move of the items selected in DisplayActivity: the click dismisses the dialog and
 * starts an AsyncTask to do the work off the UI thread. onPreExecute builds a non-cancelable
 * progress dialog and stores it, its text view, its bar and the total on the activity.
 * doInBackground walks activity.items, handles each selected item and publishes a running count,
 * which onProgressUpdate displays. onPostExecute dismisses the dialog. AsyncTask runs onPreExecute
 * before doInBackground, so those activity fields are set before any progress update reads them.
 */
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

public class MoveFilesListener implements DialogInterface.OnClickListener {

    public final DisplayActivity activity;

    public MoveFilesListener(DisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Closes the confirmation dialog before the task opens its own progress dialog.
        dialog.dismiss();

        AsyncTask<String, Integer, String> urMover = new AsyncTask<String, Integer, String>() {

            @Override
            public String doInBackground(String... args) {
                // Counts the items processed so far, which the progress reports.
                int done = 0;

                // Only "image" and "video" are handled. Any other category processes nothing and
                // starts no activity.
                if (activity.category.equals("image")) {

                    // The "tag" extra picks the handler. A value of "v" builds a MediaRestorer for
                    // each selected item. Any other value, including the "tag" default when the
                    // key is absent, builds a HiddenMediaMover. The objects are created and then
                    // discarded, so their work happens in their constructors.
                    if (activity.getIntent().getExtras().getString("tag", "tag").equals("v")) {

                        for (int i=0; i < activity.items.size(); i++) {

                            if (activity.items.get(i).selected)
                            {
                                new MediaRestorer(activity.items.get(i).label, activity.items.get(i).category, activity.items.get(i).id, activity.items.get(i).path, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.category);
                                // Reports the running count: selected items at positions 2 and 4
                                // report 1, then 2.
                                publishProgress(++done);
                            }
                        }
                    }
                    else {

                        for (int i = 0; i < activity.items.size(); i++) {

                            if (activity.items.get(i).selected) {
                                new HiddenMediaMover(activity.items.get(i).id, activity.items.get(i).path, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.category);
                                publishProgress(++done);
                            }
                        }
                    }

                    // After the loop, refreshes the stored photo counts, opens VaultActivity on
                    // the image category and finishes this activity, even when no item was
                    // selected.
                    AppPrefs.loadPhotoCounts(activity.getApplicationContext());

                    activity.startActivity(new Intent(activity.getApplicationContext(), VaultActivity.class)
                                                .putExtra("category", "image"));
                    activity.finish();
                }
                else if (activity.category.equals("video")) {

                    if (activity.getIntent().getExtras().getString("tag", "tag").equals("v")) {

                        for (int i=0; i < activity.items.size(); i++) {

                            if (activity.items.get(i).selected)
                            {
                                new MediaRestorer(activity.items.get(i).label, activity.items.get(i).category, activity.items.get(i).id, activity.items.get(i).path, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.category);
                                publishProgress(++done);
                            }
                        }
                    }
                    else {
                        for (int i = 0; i < activity.items.size(); i++) {

                            if (activity.items.get(i).selected) {
                                new HiddenMediaMover(activity.items.get(i).id, activity.items.get(i).path, activity.getApplicationContext(), activity.getIntent().getExtras().getString("fname", "fname"), activity.category);
                                publishProgress(++done);
                            }
                        }
                    }

                    // Same ending as the image branch, but with video counts and the video
                    // category.
                    AppPrefs.loadVideoCounts(activity.getApplicationContext());

                    activity.startActivity(new Intent(activity.getApplicationContext(), VaultActivity.class)
                                                .putExtra("category", "video"));
                    activity.finish();
                }

                // The result is unused; onPostExecute only dismisses the dialog.
                return null;
            }

            @Override
            public void onPreExecute() {

                // selectedCount sets the bar maximum and the "of N" total. When it equals the
                // number of selected items, the last update fills the bar: with 3 selected,
                // updates 1, 2 and 3 run against a maximum of 3.
                int total = activity.selectedCount;
                activity.dialog = new Dialog(activity);
                activity.progressTotal = String.valueOf(total);
                activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so Back cannot close the dialog during the move; only
                // onPostExecute dismisses it.
                activity.dialog.setCancelable(false);
                activity.dialog.setContentView(R.layout.progress_dialog_1);
                activity.progressText = (TextView) activity.dialog.findViewById(R.id.pd1_tv);
                // Shows "Moving 1 of N" as soon as the dialog opens, before any progress has been
                // published.
                activity.progressText.setText("Moving 1 of " + activity.progressTotal);
                TextView title = (TextView) activity.dialog.findViewById(R.id.pd1_tv_title);
                // Only the image category sets a title; for video the title keeps whatever the
                // layout gives it.
                if (activity.category.equals("image")) {
                    title.setText("Moving Photo(s)");
                }
                activity.progressBar = (ProgressBar) activity.dialog.findViewById(R.id.pd1_pb);
                activity.progressBar.setMax(total);
                activity.dialog.show();

                super.onPreExecute();
            }

            @Override
            public void onProgressUpdate(Integer... values) {

                // values[0] is the count passed to publishProgress, so item k of N shows "Moving k
                // of N" and moves the bar to k.
                int moved = values[0];
                activity.progressText.setText("Moving " + moved + " of " + activity.progressTotal);
                activity.progressBar.setProgress(moved);
            }

            @Override
            public void onPostExecute(String x) {
                activity.dialog.dismiss();
            }
        };

        // Starts with no arguments; doInBackground reads everything from the activity rather than
        // from its args.
        urMover.execute();
    }
}
