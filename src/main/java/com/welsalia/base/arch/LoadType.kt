package com.welsalia.base.arch

/** Why a list loads: anew after a pull (REFRESH), its first fetch (FETCH), or its next page (LOAD_MORE). */
enum class LoadType {
    REFRESH,
    FETCH,
    LOAD_MORE,
}
