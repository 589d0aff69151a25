package com.welsalia.common.data.bean

/** The search page's settings: the news page it links to. */
data class SearchDemoConfigResp(val newsUrl: String?)
