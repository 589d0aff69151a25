// Stand-in for BRVAH 3.x (JitPack only): LoadMoreStatus, the state of the load-more row.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus {
    Complete,
    Loading,
    Fail,
    End
}
