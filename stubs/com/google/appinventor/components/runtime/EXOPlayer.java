// Stand-in for the EXOPlayer extension: a plain view with a player's state and events, playing
// nothing.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class EXOPlayer extends AndroidViewComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View view;
    private String source = "";
    private boolean playing;
    private boolean fullScreen;

    public EXOPlayer(ComponentContainer container) {
        super(container);
        view = new View(container.$context());
        view.setBackgroundColor(Color.BLACK);
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    public String Source() {
        return source;
    }

    public void Source(String source) {
        this.source = source;
        playing = false;
    }

    public void Play() {
        EventDispatcher.dispatchEvent(this, "onVideo_Loading");
        handler.post(() -> {
            playing = true;
            EventDispatcher.dispatchEvent(this, "onVideo_Play");
        });
    }

    public void Pause() {
        playing = false;
    }

    // A playing video reaches its end.
    public void Complete() {
        if (!playing) return;
        playing = false;
        EventDispatcher.dispatchEvent(this, "onVideo_Complete");
    }

    public boolean FullScreen() {
        return fullScreen;
    }

    public void FullScreen(boolean on) {
        fullScreen = on;
        EventDispatcher.dispatchEvent(this, on ? "onFullScreen" : "onExitFullScreen");
    }
}
