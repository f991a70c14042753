// Stand-in for the App Inventor runtime's Clock: a timer on the main looper that raises Timer.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock extends AndroidNonvisibleComponent implements Runnable, OnDestroyListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval = 1000;
    private boolean enabled;
    private boolean alwaysFires = true;

    public Clock(ComponentContainer container) {
        super(container.$form());
        form.registerForOnDestroy(this);
        TimerEnabled(true);
    }

    public boolean TimerEnabled() {
        return enabled;
    }

    public void TimerEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.removeCallbacks(this);
        if (enabled) {
            handler.postDelayed(this, interval);
        }
    }

    public void TimerInterval(int interval) {
        this.interval = interval;
        TimerEnabled(enabled);
    }

    // When false, ticks while the screen is in the background raise nothing.
    public void TimerAlwaysFires(boolean always) {
        alwaysFires = always;
    }

    @Override
    public void run() {
        handler.postDelayed(this, interval);
        if (alwaysFires || form.foreground) {
            EventDispatcher.dispatchEvent(this, "Timer");
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
    }
}
