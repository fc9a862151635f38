// Stand-in for the App Inventor component runtime's TinyDB: a store of tagged values that outlives
// the screen, in the app's shared preferences under the namespace TinyDB1 (shared by the TinyDBs
// of every screen). Values are kept as JSON; lists come back as lists.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

public class TinyDB extends AndroidComponent {
    private final SharedPreferences store;

    public TinyDB(ComponentContainer container) {
        super(container);
        store = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
    }

    public void ClearAll() {
        store.edit().clear().commit();
    }

    public void StoreValue(String tag, Object value) {
        // This stub stores the value wrapped in a one-item JSON array, unlike App Inventor's
        // TinyDB, which stores the value's own JSON text.
        store.edit().putString(tag, new JSONArray(Collections.singletonList(value)).toString()).commit();
    }

    public Object GetValue(String tag, Object valueIfTagNotThere) throws JSONException {
        String json = store.getString(tag, null);
        return json == null ? valueIfTagNotThere : fromJson(new JSONArray(json).get(0));
    }

    private static Object fromJson(Object json) throws JSONException {
        if (!(json instanceof JSONArray)) {
            return json;
        }
        JSONArray array = (JSONArray) json;
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(fromJson(array.get(i)));
        }
        return list;
    }
}
