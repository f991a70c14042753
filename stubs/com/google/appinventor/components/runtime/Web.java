// Stand-in for the App Inventor Web component: fetches a URL over HTTP off the main thread and
// raises GotText on it.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class Web extends AndroidNonvisibleComponent {
    public static final int ERROR_WEB_UNABLE_TO_GET = 1101;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String url = "";

    public Web(ComponentContainer container) {
        super(container.$form());
    }

    public String Url() {
        return url;
    }

    public void Url(String url) {
        this.url = url;
    }

    public void Get() {
        String url = this.url;
        new Thread(() -> {
            try {
                // new URL throws MalformedURLException, which is an IOException, so a badly formed
                // URL also ends in error 1101 here, whereas App Inventor's Web reports it with its
                // own malformed-URL error.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int code = connection.getResponseCode();
                String type = connection.getContentType();
                InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
                String content = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                connection.disconnect();
                handler.post(() -> EventDispatcher.dispatchEvent(this, "GotText", url, code,
                        type == null ? "" : type, content));
            } catch (IOException e) {
                handler.post(() -> form.dispatchErrorOccurredEvent(this, "Get", ERROR_WEB_UNABLE_TO_GET,
                        "Unable to get a response with the specified URL: " + url));
            }
        }).start();
    }

    public String UriEncode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
