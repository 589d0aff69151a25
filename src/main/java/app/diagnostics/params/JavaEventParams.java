/*
 * Builds the payload for Java crash events. It runs the shared base filling, then adds fixed
 * app_count and magic_tag values and remaps version keys from the app info map. After that it
 * builds and stores the same header the other variants use, and hands everything to
 * EventReporter.report with the JAVA event type.
 */
package app.diagnostics.params;

import android.content.Context;

import com.welsalia.huifualipay.EventReporter;
import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import java.util.Map;

import app.core.AppContextHolder;

import payload.CrashPayload;
import payload.HeaderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JavaEventParams extends BaseEventParams {
    public JavaEventParams(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(qp.JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public CrashPayload fillParams(CrashPayload output) {
        super.fillParams(output);

        output.put("app_count", 1);
        output.put("magic_tag", "ss_app_log");

        Map<String, Object> appInfo = AppContextHolder.appInfo.asMap();

        // java 需要记录 crash_version
        if (appInfo.containsKey("app_version")) {
            // The app's own app_version is kept under crash_version, because the next step
            // replaces app_version in the payload.
            output.put("crash_version", appInfo.get("app_version"));
        }

        // java 需要覆盖 app_version
        if (appInfo.containsKey("version_name")) {
            // After this, the payload's app_version holds version_name, and the original value
            // survives only in crash_version.
            output.put("app_version", appInfo.get("version_name"));
        }

        // java 需要记录 crash_version_code 和 crash_update_version_code
        if (appInfo.containsKey("version_code")) {
            try {
                // Numeric strings are stored as integers, for example "120" becomes 120. A value
                // that fails to parse, such as "12a", or a null value that makes toString throw,
                // is stored exactly as the map holds it.
                output.put("crash_version_code",
                        Integer.parseInt(appInfo.get("version_code").toString()));
            } catch (Exception e) {
                output.put("crash_version_code", appInfo.get("version_code"));
            }
        }
        if (appInfo.containsKey("update_version_code")) {
            try {
                output.put("crash_update_version_code",
                        Integer.parseInt(appInfo.get("update_version_code").toString()));
            } catch (Exception e) {
                output.put("crash_update_version_code", appInfo.get("update_version_code"));
            }
        }

        HeaderBuilder headerBuilder = HeaderBuilder.create(this.context);
        headerBuilder.addAppInfo(AppContextHolder.appInfo.asMap());

        String deviceId = AppContextHolder.deviceInfo().deviceId();
        JSONObject headerJson = headerBuilder.header;
        try {
            headerJson.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }

        headerBuilder.addSdkInfo(this.sdkState.sdkInfo());

        output.put("header", headerJson);

        // The report is made only after all version fields and the header have been added, so the
        // reporter receives the finished payload.
        EventReporter.report(output, headerBuilder, this.eventType);

        return output;
    }
}
