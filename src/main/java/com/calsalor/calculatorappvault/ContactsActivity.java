/*
 * Lists the vault's contacts from the SQLite contacts table in a RecyclerView, with a search box
 * that filters through the adapter and a button that opens ContactOperationActivity in add mode.
 * The empty-state message depends on the contact count held in AppPrefs, while the adapter is
 * created only when the query returns rows. A banner ad is added below the list, and once it has a
 * height the list and the floating button are lifted by that height plus 10 pixels; an
 * interstitial ad is also loaded at creation. Each navigation away finishes this activity, and
 * BACK returns to HomeActivity.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ContactListAdapter;
import app.db.DatabaseHelper;
import app.files.AppPrefs;
import app.files.ShakeDetector;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContactsActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    
    public RecyclerView contactsList;
    public TextView emptyView;
    /**
     * Cursor over every contact row, handed to the adapter built from it.
     */
    public Cursor cursor;
    public ContactListAdapter contactsAdapter;
    public final String logTag = SplashActivity.class.getSimpleName();
    public ShakeDetector mShakeDetector;
    
    /*Fb ads*/
    public InterstitialAd interstitialAd;
    public AdView bannerAdView;
    public LinearLayout bannerContainer;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        
        // The interstitial is created and starts loading here; its placement id comes from a
        // string resource.
        interstitialAd = new InterstitialAd(this,
                getApplicationContext().getResources().getString(R.string.FbContactFullAds));
        
        interstitialAd.loadAd();
        
        mShakeDetector = new ShakeDetector(this);
        
        contactsList = findViewById(R.id.CA_rv);
        emptyView = findViewById(R.id.CA_tv_msg);
        
        contactsList.setHasFixedSize(true);
        contactsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        
        // Called before the contactCount check below, which reads AppPrefs.contactCount.
        AppPrefs.loadContactCount(this);
        
        final DatabaseHelper db = new DatabaseHelper(this);
        
        // Selects every contact row; with zero rows no adapter is set, and the search handler
        // skips filtering.
        cursor = db.getWritableDatabase().rawQuery("Select * from contacts", null);
        
        int totalCount = cursor.getCount();
        
        if (totalCount != 0) {
            contactsAdapter = new ContactListAdapter(cursor, this);
            contactsList.setAdapter(contactsAdapter);
        }
        
        // The empty message depends on the stored count rather than the cursor count, and when it
        // is shown the list is hidden entirely.
        if (AppPrefs.contactCount.equals("0")) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.
                    setText(getResources().getString(R.string.msg_contacts));
            contactsList.setVisibility(View.GONE);
        }
        
        /*Fb Ads*/
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The banner uses the fixed 50 dp height size, and its placement id comes from a string
        // resource.
        bannerAdView = new AdView(this, getApplicationContext().getResources().getString(R.string.FbBannerAds), AdSize.BANNER_HEIGHT_50);
        
        // Add the ad view to your activity layout
        bannerContainer.addView(bannerAdView);
        
        // Request an ad
        bannerAdView.loadAd();
        
        // The banner has zero height until it is laid out; once it is nonzero, the list container
        // and the FAB get a bottom margin of that height plus 10 px, so a 140-pixel banner gives
        // 150. The FAB keeps fab_margin on its other sides, and the margins are set again on every
        // later layout change.
        bannerAdView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (bannerAdView.getHeight() != 0) {
                    LinearLayout rl = findViewById(R.id.CSA_ll);
                    setViewMargins(ContactsActivity.this, rl, 0, 0, 0,
                            bannerAdView.getHeight() + 10);
                    FloatingActionButton fab = findViewById(R.id.CSA_fab);
                    setViewMargins(ContactsActivity.this, fab, (int) getResources().getDimension(R.dimen.fab_margin),
                            (int) getResources().getDimension(R.dimen.fab_margin),
                            (int) getResources().getDimension(R.dimen.fab_margin),
                            bannerAdView.getHeight() + 10);
                }
            }
        });
    }
    
    /**
     * Margins are applied only when the view's layout params support them, and other params are
     * left untouched; requestLayout makes the new margins take effect.
     */
    public static void setViewMargins(ContactsActivity activity, View v,
                                      int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        // Shake sensing is active only between onResume and onPause, so it stops while this screen
        // is in the background.
        mShakeDetector.sensorManager.unregisterListener(mShakeDetector);
    }
    
    @Override
    public void onResume() {
        super.onResume();
        mShakeDetector.registerSensors();
    }
    
    /**
     * Opens the form in add mode and finishes the list, which the form relaunches when it closes.
     */
    public void CSA_onClick(View view) {
        Intent intent = new Intent(this, ContactOperationActivity.class);
        intent.putExtra("tag", "add");
        startActivity(intent);
        finish();
    }
    
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }
    
    /**
     * Makes this activity the search box's listener and hides item 1 of the shared application
     * menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.toolbar_menu_application, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.tma_search).getActionView();
        searchView.setOnQueryTextListener(this);
        MenuItem item = menu.getItem(1);
        item.setVisible(false);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled, and it maps to BACK; every item is reported as handled by
        // returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
    
    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to SearchView's default handling, since filtering already
        // happens as the text changes.
        return false;
    }
    
    @Override
    public boolean onQueryTextChange(String newText) {
        // no adapter exists when the contact list is empty
        if (contactsAdapter != null) {
            // Each change passes the full current query text to the adapter's filter.
            contactsAdapter.getFilter(newText);
        }
        return true;
    }
}
