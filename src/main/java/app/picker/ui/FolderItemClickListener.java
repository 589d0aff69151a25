/*
 * Handles a tap in FolderPopup's list. It dismisses the popup window and, when a selectedListener
 * is set, forwards the same adapter view, row view, position and id to it. Finally it reports the
 * click to SensorsDataAutoTrackHelper.trackListView.
 */
package app.picker.ui;

import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class FolderItemClickListener implements AdapterView.OnItemClickListener {
    public final FolderPopup owner;

    @Override
    @SensorsDataInstrumented
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        adapterView.getContext();
        owner.popupWindow.dismiss();
        AdapterView.OnItemSelectedListener listener = owner.selectedListener;
        if (listener != null) {
            listener.onItemSelected(adapterView, view, i, j);
        }
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
    }

    public FolderItemClickListener(FolderPopup folderPopup) {
        this.owner = folderPopup;
    }
}
