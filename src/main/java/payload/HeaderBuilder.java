package payload;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The header of a crash event: the device and system, then the app's and the collector's fields.
 */
public final class HeaderBuilder {
    public final JSONObject header = new JSONObject();

    public static HeaderBuilder create(Context context) {
        HeaderBuilder builder = new HeaderBuilder();
        try {
            builder.header.put("os", "Android");
            builder.header.put("os_api", Build.VERSION.SDK_INT);
            builder.header.put("device_model", Build.MODEL);
            builder.header.put("device_brand", Build.BRAND);
            if (context != null) {
                builder.header.put("package", context.getPackageName());
            }
        } catch (JSONException ignored) {
        }
        return builder;
    }

    public void addAppInfo(Map<String, Object> appInfo) {
        putAll(appInfo);
    }

    public void addSdkInfo(Map<String, Object> sdkInfo) {
        putAll(sdkInfo);
    }

    private void putAll(Map<String, Object> values) {
        if (values == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                header.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }
}
