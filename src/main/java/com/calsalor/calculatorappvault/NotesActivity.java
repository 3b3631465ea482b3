/*
 * Lists stored notes in a vertical RecyclerView, filters them by title from a toolbar search box,
 * and hosts an interstitial and a banner ad. onCreate reads every row of the notes table through
 * DatabaseHelper and builds a NoteAdapter only when the cursor has rows. The search callback then
 * rebuilds the adapter's shown list from its full list. Whether the empty message shows depends on
 * the note count that AppPrefs loads, not on the cursor. The shake detector listens only between
 * onResume and onPause, and back, up and the add button each start another activity and finish
 * this one.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.NoteAdapter;
import app.db.DatabaseHelper;
import app.files.AppPrefs;
import app.files.ShakeDetector;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

public class NotesActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    public final String logTag = SplashActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public TextView emptyView;
    public Cursor cursor;
    public NoteAdapter adapter;
    public ShakeDetector sensorListener;
    public InterstitialAd interstitialAd;
    public LinearLayout bannerContainer;
    public AdView adView;

    /**
     * Sets all four margins of the view and asks for a new layout; it does nothing when the view's
     * layout params carry no margins, and it never reads the activity argument.
     */
    public static void setViewMargins(NotesActivity notesActivity, View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's own handling; filtering happens as the
        // text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        NoteAdapter adapter = this.adapter;
        // no adapter exists when there are no notes
        if (adapter == null) {
            return true;
        }
        // Case-insensitive substring match on the title, so an empty query matches every note and
        // clearing the search shows the full list again. Example: "Sh" becomes "sh" and keeps a
        // note titled "Shopping".
        String query = newText.toLowerCase();
        ArrayList<NoteAdapter.NoteItem> matches = new ArrayList<>();
        for (NoteAdapter.NoteItem note : adapter.allNotes) {
            if (note.title.toLowerCase().contains(query)) {
                matches.add(note);
            }
        }
        // The shown list is swapped for a fresh one, so allNotes stays untouched as the source for
        // the next query.
        ArrayList<NoteAdapter.NoteItem> displayed = new ArrayList<>();
        adapter.notes = displayed;
        displayed.clear();
        adapter.notes.addAll(matches);
        // tell the adapter's observers that the data changed
        adapter.notifyDataSetChanged();
        // Returning true marks the text change as handled.
        return true;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
        // Created before the views, because onResume registers its sensors.
        this.sensorListener = new ShakeDetector(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.recyclerView = findViewById(R.id.NA_rv);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.emptyView = (TextView) findViewById(R.id.NA_tv_msg);
        // Loads AppPrefs.noteCount, which the empty check below reads.
        AppPrefs.loadNotesCount(this);
        // The cursor is kept in a field and handed to the adapter, which reads the notes from it.
        this.cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select * from notes", null);
        // With no rows no adapter is set, and the search callback checks for that.
        if (this.cursor.getCount() != 0) {
            this.adapter = new NoteAdapter(this.cursor, this);
            this.recyclerView.setAdapter(this.adapter);
        }
        // The empty state comes from the stored count string, so only an exact "0" hides the list.
        if (AppPrefs.noteCount.equals("0")) {
            this.emptyView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
        this.interstitialAd = new InterstitialAd(this, getApplicationContext().getResources().getString(R.string.FbNotesFullAds));
        // The interstitial is loaded here but not shown anywhere in this class.
        this.interstitialAd.loadAd();
        this.bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        this.adView = new AdView(this, getApplicationContext().getResources().getString(R.string.FbBannerAds), AdSize.BANNER_HEIGHT_50);
        this.bannerContainer.addView(this.adView);
        this.adView.loadAd();
        // once the banner has a height, lift the content and the button above it
        this.adView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (NotesActivity.this.adView.getHeight() != 0) {
                    // Example: a 150-pixel banner gives the content a 160-pixel bottom margin.
                    NotesActivity.setViewMargins(NotesActivity.this, NotesActivity.this.findViewById(R.id.NA_ll), 0, 0, 0, NotesActivity.this.adView.getHeight() + 10);
                    // The button keeps fab_margin on its left, top and right sides; only its
                    // bottom margin follows the banner height.
                    NotesActivity.setViewMargins(NotesActivity.this, NotesActivity.this.findViewById(R.id.NA_fab), (int) NotesActivity.this.getResources().getDimension(R.dimen.fab_margin), (int) NotesActivity.this.getResources().getDimension(R.dimen.fab_margin), (int) NotesActivity.this.getResources().getDimension(R.dimen.fab_margin), NotesActivity.this.adView.getHeight() + 10);
                }
            }
        });
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_application, menu);
        ((SearchView) menu.findItem(R.id.tma_search).getActionView()).setOnQueryTextListener(this);
        // Hides the second item of the inflated menu on this screen.
        menu.getItem(1).setVisible(false);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up in the action bar behaves like back.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    public void onBackPressed() {
        // Back always goes to HomeActivity and closes this screen instead of popping the back
        // stack.
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    public void NA_onClick(View v) {
        // Opens NoteOperationActivity with the "tag" extra set to "add".
        startActivity(new Intent(this, NoteOperationActivity.class).putExtra("tag", "add"));
        finish();
    }

    public void onResume() {
        super.onResume();
        // onPause undoes this registration, so the sensors are used only while the screen is in
        // front.
        this.sensorListener.registerSensors();
    }

    public void onPause() {
        super.onPause();
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }
}
