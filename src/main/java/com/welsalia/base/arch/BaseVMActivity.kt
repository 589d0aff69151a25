package com.welsalia.base.arch

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.view.HeaderLayout
import statusbar.StatusBarUtil

/**
 * A screen with a data binding and a view model. Its binding is made from the binding class given as
 * [B], set as the content with this activity as lifecycle owner, under the title bar when
 * [isToolbarEnabled]; then [onActivityCreated] sets the screen up.
 */
abstract class BaseVMActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewBinding: B
        private set

    /** The title bar above the content, or null when [isToolbarEnabled] is false. */
    var headerView: HeaderLayout? = null
        private set

    /** The screen's view model. */
    abstract fun createViewModel(): VM

    /** Sets the screen up once its binding is the content. */
    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    /** Whether the title bar (titled with the activity's title) sits above the content. */
    open fun isToolbarEnabled(): Boolean = true

    /** Whether the title bar's back image is shown and goes back. */
    open fun isSupportBackEnabled(): Boolean = true

    /** Whether the status bar is transparent, with the content drawn under it. */
    open fun isSupportTransparentStatusBar(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = BindingInflater.inflate(javaClass, layoutInflater)
        mViewBinding.lifecycleOwner = this
        if (isSupportTransparentStatusBar()) {
            StatusBarUtil.setTransparent(this)
        }
        if (isToolbarEnabled()) {
            val header = HeaderLayout(this, null)
            header.setMidText(title.toString())
            if (isSupportBackEnabled()) {
                header.setOnLeftImageViewClickListener { onBackPressed() }
            } else {
                header.backButton.visibility = View.GONE
            }
            headerView = header
            val content = LinearLayout(this)
            content.orientation = LinearLayout.VERTICAL
            content.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            content.addView(mViewBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            setContentView(content)
        } else {
            setContentView(mViewBinding.root)
        }
        onViewModelCreated(createViewModel())
        onActivityCreated(savedInstanceState)
    }

    /** The model is there, before [onActivityCreated]; for the app's own base screen. */
    internal open fun onViewModelCreated(viewModel: VM) {
    }
}
