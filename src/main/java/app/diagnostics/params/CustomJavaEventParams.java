/*
 * Builds the payload for the deprecated custom Java event type. It runs the shared base filling,
 * then stores a header made from app info, the device id and SDK info. Unlike the ANR and Java
 * variants, it does not pass the result to EventReporter.
 */
package app.diagnostics.params;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import app.core.AppContextHolder;

import payload.CrashPayload;
import payload.HeaderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public final class CustomJavaEventParams extends BaseEventParams {
    public CustomJavaEventParams(Context context, ActivityTracker activityTracker,
                                 BatteryMonitor batteryMonitor) {
        super(qp.CUSTOM_JAVA, context, activityTracker, batteryMonitor);
    }

    @Override
    public CrashPayload fillParams(CrashPayload output) {
        super.fillParams(output);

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

        // The payload is only returned here; sending it is left to the caller.
        output.put("header", headerJson);

        return output;
    }
}
