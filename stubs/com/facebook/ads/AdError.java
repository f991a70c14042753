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

    // Answers a load of the ad: loaded for a placement id (once whenLoaded has run), an error for
    // none.
    static void answerLoad(Ad ad, AdListener listener, Runnable whenLoaded) {
        String placementId = ad.getPlacementId();
        if (placementId == null || placementId.isEmpty()) {
            listener.onError(ad, new AdError(NO_PLACEMENT_ID, "No placement id"));
        } else {
            whenLoaded.run();
            listener.onAdLoaded(ad);
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
