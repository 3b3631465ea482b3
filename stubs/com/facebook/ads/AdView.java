// Stand-in for the Facebook Audience Network SDK (not served here): no ad ever loads; listeners get the error path.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** A banner that stays empty. */
public class AdView extends LinearLayout {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void loadAd() {
    }
}
