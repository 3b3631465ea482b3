// Stand-in for the Facebook Audience Network SDK (not served here): no ad ever loads; listeners get the error path.
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
