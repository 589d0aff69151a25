package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BindingInflater

/**
 * The "mine" page: its binding, made from the binding class given as [B], is the view; [versionView] shows the
 * app's version from [mineViewModel]. A click on the binding's listener (this page: the VIP entry) opens the
 * VIP page ([openVip]).
 */
abstract class AhzyMineFragment<B : ViewDataBinding, VM : AhzyMineViewModel> : Fragment(), View.OnClickListener {

    lateinit var mViewBinding: B
        private set

    abstract val mineViewModel: VM

    abstract val versionView: TextView

    /** Opens the app's VIP page. */
    abstract fun openVip()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = BindingInflater.inflate(javaClass, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        versionView.text = "V${mineViewModel.version}"
    }

    override fun onClick(v: View) {
        openVip()
    }
}
