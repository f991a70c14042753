// Stand-in for the App Inventor TinyDB: values kept as JSON in the SharedPreferences named by the
// namespace; lists come back as YailLists.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.appinventor.components.runtime.util.YailList;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

public class TinyDB extends AndroidNonvisibleComponent {
    private String namespace = "TinyDB1";

    public TinyDB(ComponentContainer container) {
        super(container.$form());
    }

    public String Namespace() {
        return namespace;
    }

    public void Namespace(String namespace) {
        this.namespace = namespace;
    }

    public void StoreValue(String tag, Object value) {
        // Each value is saved wrapped in a one-element JSON array, for example 5 as [5], whereas
        // App Inventor's TinyDB saves the bare JSON text; GetValue here throws JSONException on a
        // value saved that way, since new JSONArray("5") does not parse.
        prefs().edit().putString(tag, new JSONArray().put(json(value)).toString()).apply();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String stored = prefs().getString(tag, null);
        return stored == null ? valueIfTagNotThere : value(new JSONArray(stored).get(0));
    }

    private SharedPreferences prefs() {
        return form.getSharedPreferences(namespace, Context.MODE_PRIVATE);
    }

    private static Object json(Object value) {
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            for (Object item : (List<?>) value) array.put(json(item));
            return array;
        }
        return value instanceof Number || value instanceof Boolean ? value : String.valueOf(value);
    }

    private static Object value(Object json) throws JSONException {
        if (!(json instanceof JSONArray)) return json;
        JSONArray array = (JSONArray) json;
        YailList list = new YailList();
        for (int i = 0; i < array.length(); i++) list.add(value(array.get(i)));
        return list;
    }
}
