// Stand-in for the Makeroid Network component: raises OnConnect and OnDisconnect as the default
// network comes and goes.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class Network extends AndroidNonvisibleComponent implements OnDestroyListener {
    private final ConnectivityManager connectivity;
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(android.net.Network network) {
            EventDispatcher.dispatchEvent(Network.this, "OnConnect");
        }

        @Override
        public void onLost(android.net.Network network) {
            EventDispatcher.dispatchEvent(Network.this, "OnDisconnect");
        }
    };

    public Network(ComponentContainer container) {
        super(container.$form());
        connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivity.registerDefaultNetworkCallback(callback, new Handler(Looper.getMainLooper()));
        form.registerForOnDestroy(this);
    }

    @Override
    public void onDestroy() {
        connectivity.unregisterNetworkCallback(callback);
    }
}
