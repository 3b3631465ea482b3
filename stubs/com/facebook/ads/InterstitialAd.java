// Stand-in for the Facebook Audience Network SDK (not served here): no ad ever loads; listeners get the error path.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }
}
