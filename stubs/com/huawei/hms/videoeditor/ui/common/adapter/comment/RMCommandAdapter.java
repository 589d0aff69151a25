// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): its base list adapter, whose row click
// (OooO0O0, the row view's click handler) goes to the adapter's item-click listener with the row's position.
package com.huawei.hms.videoeditor.ui.common.adapter.comment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RMCommandAdapter extends RecyclerView.Adapter<RViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(View view, RViewHolder holder, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public static void OooO0O0(RMCommandAdapter adapter, RViewHolder holder, View view) {
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, holder, holder.getBindingAdapterPosition());
        }
    }
}
