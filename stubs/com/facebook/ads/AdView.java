// Stand-in for Facebook Audience Network: a banner view; it loads like the other placements and
// shows a plain grey strip with the placement id once loaded.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (adSize.getHeight() * context.getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setOnClickListener(v -> {
            if (listener != null && !destroyed) listener.onAdClicked(this);
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    /**
     * This stub makes no request: it posts the answer to the main looper and, once loaded, only
     * sets the text to the placement id, whereas Audience Network fetches and renders a real
     * banner.
     */
    @Override
    public void loadAd() {
        destroyed = false;
        handler.post(() -> {
            if (!destroyed && listener != null) AdError.answerLoad(this, listener, () -> setText("Ad " + placementId));
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        setText("");
    }
}
