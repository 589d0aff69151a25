package com.welsalia.base.arch.list.loadmore

/** Whether a list loads its next page when scrolled to its end (AUTO) or never (NONE). */
enum class LoadMoreType {
    NONE,
    AUTO,
}
