// Stand-in for Facebook Audience Network: why an ad failed.
package com.facebook.ads;

public class AdError {
    public static final int NO_PLACEMENT_ID = 1001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
