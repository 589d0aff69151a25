package com.welsalia.common.module.main

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonLib
import kotlinx.coroutines.launch

/**
 * The app's main screen, with no title bar: once it is set up, the backend's switches (if not loaded yet) and the user's record
 * are brought up to date, then [onInitFinished]; [onDestroyHook] runs as it goes.
 */
abstract class AhzyMainActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<B, VM>() {

    /** The switches and the user's record are up to date (or the backend did not answer). */
    abstract fun onInitFinished()

    /** The screen is being destroyed. */
    abstract fun onDestroyHook()

    /** The main screen has no title bar: its tabs' pages bring their own. */
    override fun isToolbarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            CommonLib.prepare(this@AhzyMainActivity, false)
            onInitFinished()
        }
    }

    override fun onDestroy() {
        onDestroyHook()
        super.onDestroy()
    }
}
