package com.pelletec.effectscameratakespictures.module.base

import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import statusbar.StatusBarUtil

/**
 * The app's screen: an app view model (MYBaseViewModel) gets the intent's extras before the screen
 * is set up, and an immersive one makes the status bar transparent.
 */
abstract class MYBaseActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseVMActivity<B, VM>() {

    override fun onViewModelCreated(viewModel: VM) {
        if (viewModel is MYBaseViewModel) {
            viewModel.readArguments(intent.extras)
            if (viewModel.isImmersive()) {
                StatusBarUtil.setTransparent(this)
            }
        }
    }
}
