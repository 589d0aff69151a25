package com.welsalia.common.module.web

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** The web page screen's model: the page's address and title, from the screen's arguments. */
class WebPageViewModel(app: Application, ahzyApi: AhzyApi) : AhzyViewModel(app) {

    val url = MutableLiveData<String?>()

    val title = MutableLiveData<String?>()

    fun readArguments(arguments: Bundle?) {
        url.value = arguments?.getString(WebPageFragment.EXTRA_URL)
        title.value = arguments?.getString(WebPageFragment.EXTRA_TITLE)
    }
}
