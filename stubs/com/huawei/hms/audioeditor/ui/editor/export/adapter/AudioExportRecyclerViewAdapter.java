// Stands in for the Huawei HMS audio-editor SDK's UI kit (not served): the export page's list adapter, only its
// row holder's click handler (OooO00o), which app/pay/ViewClickListener kind 5 calls. The holder keeps the id of
// the row view last tapped.
package com.huawei.hms.audioeditor.ui.editor.export.adapter;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public class AudioExportRecyclerViewAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public int clickedViewId = View.NO_ID;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public static void OooO00o(ViewHolder holder, View view) {
            holder.clickedViewId = view.getId();
        }
    }
}
