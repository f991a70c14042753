// Stand-in for Facebook Audience Network: the load/show/destroy life of a placement. Loading
// answers on the main looper: loaded for a placement id, an error for none.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class FullScreenAd implements Ad {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean destroyed;

    FullScreenAd(String placementId) {
        this.placementId = placementId;
    }

    abstract AdListener listener();

    abstract void showing();

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        destroyed = false;
        handler.post(() -> {
            if (!destroyed && listener() != null) AdError.answerLoad(this, listener(), () -> loaded = true);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded || destroyed) return false;
        loaded = false;
        showing();
        return true;
    }

    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
