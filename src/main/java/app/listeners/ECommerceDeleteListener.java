/*
 * On a dialog button click, deletes the ecommerce row whose id equals the activity's recordId,
 * bound as a selection argument, then calls the activity's onBackPressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.calsalor.calculatorappvault.ECommerceActivity;

public class ECommerceDeleteListener implements DialogInterface.OnClickListener {

    public final ECommerceActivity activity;

    public ECommerceDeleteListener(ECommerceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        activity.dbHelper.getWritableDatabase().delete("ecommerce", "id =? ", new String[] {activity.recordId});
        activity.onBackPressed();
    }
}
