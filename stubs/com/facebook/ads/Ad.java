// Stand-in for Facebook Audience Network: an ad placement (no ad network here).
package com.facebook.ads;

public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
