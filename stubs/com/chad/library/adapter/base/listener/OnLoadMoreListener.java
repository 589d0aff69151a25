// Stand-in for BRVAH 3.x (JitPack only): OnLoadMoreListener, asked for the next page by the load-more module.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
