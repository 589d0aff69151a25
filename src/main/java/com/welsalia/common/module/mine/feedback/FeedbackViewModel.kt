package com.welsalia.common.module.mine.feedback

import android.app.Application
import com.welsalia.base.coroutine.Coroutine
import com.welsalia.common.common.UserStore
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi

/** Sends the user's feedback to the account backend, with the user's token when signed in. */
class FeedbackViewModel(app: Application, private val ahzyApi: AhzyApi) : AhzyViewModel(app) {

    /** Sends [content] (and the user's [contact], if given); the task reports how it went. */
    fun feedback(content: String, contact: String?): Coroutine<Unit> = execute {
        ahzyApi.feedback(UserStore.getToken(getApplication()), content, contact)
    }
}
