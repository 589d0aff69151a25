/*
 * Builds the payload for ANR events. It first runs the shared base filling, then adds a header
 * made from app info, the device id and SDK info, plus the current process name. Finally it hands
 * the payload, header builder and event type to EventReporter.report, so the report always
 * receives a payload that is already complete.
 */
package app.diagnostics.params;

import android.content.Context;

import com.welsalia.huifualipay.EventReporter;
import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import app.core.AppContextHolder;

import util.ProcessInfo;

import payload.CrashPayload;
import payload.HeaderBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class AnrEventParams extends BaseEventParams {
    public AnrEventParams(Context context, ActivityTracker activityTracker, BatteryMonitor batteryMonitor) {
        super(qp.ANR, context, activityTracker, batteryMonitor);
    }

    @Override
    public CrashPayload fillParams(CrashPayload output) {
        super.fillParams(output);

        HeaderBuilder headerBuilder = HeaderBuilder.create(this.context);
        headerBuilder.addAppInfo(AppContextHolder.appInfo.asMap());

        String deviceId = AppContextHolder.deviceInfo().deviceId();
        JSONObject headerJson = headerBuilder.header;
        try {
            // If this put fails, the header simply lacks device_id; SDK info and the rest of the
            // payload are still added.
            headerJson.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }

        headerBuilder.addSdkInfo(this.sdkState.sdkInfo());

        output.put("header", headerJson);

        // anr相关字段
        output.put("process_name", ProcessInfo.currentProcessName());

        // The header builder is passed along with the payload, so the reporter sees the same
        // header object that was stored under "header".
        EventReporter.report(output, headerBuilder, this.eventType);

        return output;
    }
}
