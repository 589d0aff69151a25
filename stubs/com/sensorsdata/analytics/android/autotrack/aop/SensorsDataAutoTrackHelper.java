// Stand-in for the SensorsData analytics SDK's auto-track helper (SensorsAnalyticsSDK; no registry serves it).
// Calls are accepted and nothing is recorded or sent.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;
import android.widget.AdapterView;

public class SensorsDataAutoTrackHelper {

    /** A click on view: accepted, nothing sent. */
    public static void trackViewOnClick(View view) {
    }

    /** A click on the item at position of a list: accepted, nothing sent. */
    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
    }
}
