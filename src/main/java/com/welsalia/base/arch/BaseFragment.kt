package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import statusbar.StatusBarUtil

/**
 * A fragment with a data binding made from the binding class given as [B]; its view is the binding's
 * root, under a title bar when [isToolbarEnabled] and the fragment is its activity's page (in the
 * fragment container) whose layout has no title bar (HeaderLayout) of its own; a tab or a pager's
 * page gets none. The view's lifecycle owns the binding.
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    lateinit var binding: B
        private set

    /** Whether a title bar (titled with the activity's title, its back image going back) sits above the view. */
    open fun isToolbarEnabled(): Boolean = true

    /** Whether the activity's status bar is made transparent when the view is created. */
    open fun isStatusBarTransparent(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(javaClass, inflater, container)
        if (!isToolbarEnabled() || container?.id != R.id.fragment_container ||
            (binding.root as? ViewGroup)?.getChildAt(0) is HeaderLayout
        ) {
            return binding.root
        }
        val header = HeaderLayout(requireContext(), null)
        header.setMidText(requireActivity().title.toString())
        header.setOnLeftImageViewClickListener { requireActivity().onBackPressed() }
        val view = LinearLayout(requireContext())
        view.orientation = LinearLayout.VERTICAL
        view.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        if (isStatusBarTransparent()) {
            StatusBarUtil.setTransparent(requireActivity())
        }
    }
}
