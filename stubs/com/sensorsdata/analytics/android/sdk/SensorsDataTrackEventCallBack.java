// Stand-in for the SensorsData analytics SDK's event filter callback (SensorsAnalyticsSDK; no registry serves it).
// The stand-in SDK records no events, so nothing calls it.
package com.sensorsdata.analytics.android.sdk;

import org.json.JSONObject;

public interface SensorsDataTrackEventCallBack {

    /** Returns whether the event eventName with eventProperties is kept. */
    boolean onTrackEvent(String eventName, JSONObject eventProperties);
}
