/*
 * Lists the saved entries of one password category in a grid and opens that category's editor to
 * add an entry. The category code from the "category" extra picks, in onCreate, the title, the
 * count loaded into AppPrefs, the table and column queried, the empty message and the editor
 * class. PGA_onClick uses the same code to pick the editor again. Rows become id and label pairs
 * that showList hands to CategoryAdapter. A banner ad pushes the grid and the button up once it
 * has a height, and the shake detector runs only between onResume and onPause.
 */
package com.calsalor.calculatorappvault;

import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.CategoryAdapter;
import app.db.DatabaseHelper;
import app.files.AppPrefs;
import app.files.ShakeDetector;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class PasswordGalleryActivity extends AppCompatActivity {

    /**
     * Holds the code from the intent; onCreate and PGA_onClick both compare it against the same
     * ten codes.
     */
    public String category = "";
    public GridView gridView;
    public TextView emptyView;
    public ShakeDetector sensorListener;
    public AdView adView;
    public LinearLayout bannerContainer;

    /**
     * Sets all four margins and asks for a new layout, doing nothing when the view's layout params
     * carry no margins; the activity argument is not read.
     */
    public static void setViewMargins(PasswordGalleryActivity passwordGalleryActivity, View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // Locals shared by all branches below; each branch sets the ones it uses before reading
        // them.
        ArrayList arrayList;
        Class cls;
        super.onCreate(savedInstanceState);
        TextView textView;
        Resources resources;
        int i;
        setContentView(R.layout.activity_password_gallery);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Defaults to "category" when the extra is missing, which matches no branch and leaves the
        // grid with no adapter and no empty message. getExtras() must not be null here.
        this.category = getIntent().getExtras().getString("category", "category");
        this.sensorListener = new ShakeDetector(this);
        this.emptyView = (TextView) findViewById(R.id.PGA_tv_msg);
        this.gridView = (GridView) findViewById(R.id.PGA_gv);
        // Each branch repeats the same steps: set the title, load this category's count into
        // AppPrefs, read id and one label column, then either fill the grid or show the empty
        // message.
        if (this.category.equals("atm")) {
            setTitle(getResources().getString(R.string.ATM));
            AppPrefs.loadAtmCount(this);
            // Each row becomes a two-element String[] of id then label, for example {"3",
            // "label"}, in cursor order.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,b_name from atm", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            // The message appears only when there are no rows and the stored count is exactly "0".
            // If the two disagree, the grid stays visible with no adapter.
            if (arrayList.isEmpty()) {
                if (AppPrefs.atmCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_atm;
                    textView.setText(resources.getString(i));
                    // 0 is View.VISIBLE and 8 is View.GONE, so the message takes the grid's place.
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                // ATMActivity is the editor class given to the adapter for this category.
                cls = ATMActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("ba")) {
            setTitle(getResources().getString(R.string.BankAccount));
            AppPrefs.loadBankAccountCount(this);
            // Same two-column shape as the atm query, so the adapter sees identical rows.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,b_name from bank_account", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.bankAccountCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_ba;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = BankAccountActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("cc")) {
            setTitle(getResources().getString(R.string.CreditCard));
            AppPrefs.loadCreditCardCount(this);
            // Credit card rows use c_name as their label.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,c_name from credit_card", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.creditCardCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_cc;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = CreditCardActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("e")) {
            setTitle(getResources().getString(R.string.EmailAccount));
            AppPrefs.loadEmailAccountCount(this);
            // Email rows read their label from the title column.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,title from email_account", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.emailAccountCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_e;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = EmailAccountActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("ic")) {
            // Id card rows also label by c_name, with msg_ic as their empty text.
            setTitle(getResources().getString(R.string.IdCard));
            AppPrefs.loadIdCardCount(this);
            // Reads id and c_name, in that order, from id_card.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,c_name from id_card", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.idCardCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_ic;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = IdCardActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("w")) {
            setTitle(getResources().getString(R.string.Website));
            AppPrefs.loadWebAccountCount(this);
            // Website rows are labelled by w_name.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,w_name from web_account", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.webAccountCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_w;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = WebsiteActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("ec")) {
            setTitle(getResources().getString(R.string.ECommerce));
            AppPrefs.loadEcommerceCount(this);
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,c_name from ecommerce", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.ecommerceCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_ec;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = ECommerceActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("s")) {
            setTitle(getResources().getString(R.string.SocialNetwork));
            AppPrefs.loadSocialNetworkCount(this);
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,title from social_network", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.socialNetworkCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_sn;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = SocialNetworkActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("bd")) {
            setTitle(getResources().getString(R.string.BusinessInfo));
            AppPrefs.loadBusinessInfoCount(this);
            // Business rows use the company column as their label.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,company from business_info", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.businessInfoCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_bi;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = BusinessInfoActivity.class;
                showList(arrayList, cls);
            }
        } else if (this.category.equals("g")) {
            setTitle(getResources().getString(R.string.General));
            AppPrefs.loadGeneralCount(this);
            // General rows read id and title.
            Cursor cursor = new DatabaseHelper(this).getWritableDatabase().rawQuery("Select id,title from general", null);
            arrayList = new ArrayList();
            while (cursor.moveToNext()) {
                arrayList.add(new String[]{cursor.getString(0), cursor.getString(1)});
            }
            cursor.close();
            if (arrayList.isEmpty()) {
                if (AppPrefs.generalCount.equals("0")) {
                    textView = this.emptyView;
                    resources = getResources();
                    i = R.string.msg_g;
                    textView.setText(resources.getString(i));
                    this.emptyView.setVisibility(0);
                    this.gridView.setVisibility(8);
                }
            } else {
                cls = GeneralActivity.class;
                showList(arrayList, cls);
            }
        }
        // The banner is set up for every category, including an unknown code.
        this.bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        this.adView = new AdView(this, getApplicationContext().getResources().getString(R.string.FbBannerAds), AdSize.BANNER_HEIGHT_50);
        this.bannerContainer.addView(this.adView);
        this.adView.loadAd();
        // once the banner has a height, lift the content and the button above it
        this.adView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (PasswordGalleryActivity.this.adView.getHeight() != 0) {
                    // Example: a 150-pixel banner gives the grid container a 160-pixel bottom
                    // margin.
                    PasswordGalleryActivity.setViewMargins(PasswordGalleryActivity.this, PasswordGalleryActivity.this.findViewById(R.id.PGA_ll), 0, 0, 0, PasswordGalleryActivity.this.adView.getHeight() + 10);
                    // The button keeps fab_margin on its left, top and right sides; only its
                    // bottom margin follows the banner height.
                    PasswordGalleryActivity.setViewMargins(PasswordGalleryActivity.this, PasswordGalleryActivity.this.findViewById(R.id.PGA_fab), (int) PasswordGalleryActivity.this.getResources().getDimension(R.dimen.fab_margin), (int) PasswordGalleryActivity.this.getResources().getDimension(R.dimen.fab_margin), (int) PasswordGalleryActivity.this.getResources().getDimension(R.dimen.fab_margin), PasswordGalleryActivity.this.adView.getHeight() + 10);
                }
            }
        });
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back returns to the category list screen and closes this one.
     */
    public void onBackPressed() {
        startActivity(new Intent(this, PasswordActivity.class));
        finish();
    }

    /**
     * Maps the same codes to the same editor classes as onCreate, so a new category must be added
     * in both places; an unknown code does nothing.
     */
    public void PGA_onClick(View v) {
        Intent intent = null;
        if (this.category.equals("atm")) {
            intent = new Intent(this, ATMActivity.class);
        } else if (this.category.equals("ba")) {
            intent = new Intent(this, BankAccountActivity.class);
        } else if (this.category.equals("cc")) {
            intent = new Intent(this, CreditCardActivity.class);
        } else if (this.category.equals("e")) {
            intent = new Intent(this, EmailAccountActivity.class);
        } else if (this.category.equals("ic")) {
            intent = new Intent(this, IdCardActivity.class);
        } else if (this.category.equals("w")) {
            intent = new Intent(this, WebsiteActivity.class);
        } else if (this.category.equals("ec")) {
            intent = new Intent(this, ECommerceActivity.class);
        } else if (this.category.equals("s")) {
            intent = new Intent(this, SocialNetworkActivity.class);
        } else if (this.category.equals("bd")) {
            intent = new Intent(this, BusinessInfoActivity.class);
        } else if (this.category.equals("g")) {
            intent = new Intent(this, GeneralActivity.class);
        } else {
            return;
        }
        // The chosen editor starts with the "tag" extra set to "add", and this screen then
        // finishes.
        startActivity(intent.putExtra("tag", "add"));
        finish();
    }

    public void onResume() {
        super.onResume();
        // onPause undoes this registration, so shake detection runs only while the screen is in
        // front.
        this.sensorListener.registerSensors();
    }

    /**
     * Replaces the grid's adapter with one built from the rows, the current category code and the
     * editor class. onCreate calls it only when at least one row exists.
     */
    public void showList(ArrayList<String[]> arrayList, Class classOf) {
        this.gridView.setAdapter(new CategoryAdapter(this, arrayList, this.category, classOf));
    }

    public void onPause() {
        super.onPause();
        // Stops the shake listener that onResume registered.
        sensorListener.sensorManager.unregisterListener(sensorListener);
    }
}
