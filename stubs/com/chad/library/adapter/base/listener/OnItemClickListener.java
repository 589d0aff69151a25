// Stand-in for BRVAH 3.x (JitPack only): OnItemClickListener, told when a row of a BaseQuickAdapter is tapped.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
