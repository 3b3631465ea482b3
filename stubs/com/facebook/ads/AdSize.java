// Stand-in for the Facebook Audience Network SDK (not served here): no ad ever loads; listeners get the error path.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
