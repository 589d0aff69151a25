/*
 * Wraps a JSONObject and offers a put that never throws: values that org.json rejects, such as NaN
 * or infinite numbers, are simply left out.
 */
package payload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppContextHolder;

import org.json.JSONObject;

public final class CrashPayload {
    public final JSONObject json;

    public CrashPayload() {
        this.json = new JSONObject();
    }

    /**
     * Keeps the given object itself, so later puts change the caller's JSONObject.
     */
    public CrashPayload(JSONObject json) {
        this.json = json;
    }

    public final void put(@NonNull String name, @Nullable Object value) {
        try {
            this.json.put(name, value);
        } catch (Exception exception) {
            Context context = AppContextHolder.context;
        }
    }
}
