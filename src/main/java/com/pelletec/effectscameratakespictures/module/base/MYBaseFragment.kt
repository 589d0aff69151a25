package com.pelletec.effectscameratakespictures.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.arch.BaseViewModel
import statusbar.StatusBarUtil

/**
 * The app's fragment with a view model: an app view model (MYBaseViewModel) gets the fragment's
 * arguments once the view is created, and an immersive one makes the status bar transparent.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseFragment<B>() {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        if (model is MYBaseViewModel) {
            model.readArguments(arguments)
            if (model.isImmersive()) {
                StatusBarUtil.setTransparent(requireActivity())
            }
        }
    }
}
