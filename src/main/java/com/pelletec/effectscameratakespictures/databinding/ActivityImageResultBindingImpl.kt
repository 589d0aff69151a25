package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * The screen, set as onClickListener, gets the clicks of the back and save buttons and of the effect marks.
 */
class ActivityImageResultBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityImageResultBinding(bindingComponent, root, 0, bindings[1] as android.widget.FrameLayout, bindings[2] as android.widget.FrameLayout, bindings[3] as android.widget.ImageView, bindings[4] as android.widget.ImageView, bindings[5] as android.widget.ImageView, bindings[6] as android.widget.FrameLayout, bindings[7] as android.widget.LinearLayout, bindings[8] as android.widget.SeekBar) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout
    private val mboundView9: android.view.View = bindings[9] as android.view.View
    private val mboundView10: android.view.View = bindings[10] as android.view.View
    private val mboundView11: android.view.View = bindings[11] as android.view.View
    private val mboundView12: android.view.View = bindings[12] as android.view.View
    private val mboundView13: android.view.View = bindings[13] as android.view.View

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView9.tag = null
        mboundView10.tag = null
        mboundView11.tag = null
        mboundView12.tag = null
        mboundView13.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as com.pelletec.effectscameratakespictures.viewmodel.ImageResultViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: com.pelletec.effectscameratakespictures.ui.activity.ImageResultActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.pelletec.effectscameratakespictures.viewmodel.ImageResultViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mOnClickListener
        if (dirtyFlags and 0x5L != 0L) {
            mboundView9.setOnClickListener(page?.let { p -> View.OnClickListener { p.onBackClick(it) } })
            mboundView10.setOnClickListener(page?.let { p -> View.OnClickListener { p.onSaveClick(it) } })
            mboundView11.setOnClickListener(page?.let { p -> View.OnClickListener { p.onEffectsCloseClick(it) } })
            mboundView12.setOnClickListener(page?.let { p -> View.OnClickListener { p.onOlderEffectsClick(it) } })
            mboundView13.setOnClickListener(page?.let { p -> View.OnClickListener { p.onYoungerEffectsClick(it) } })
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.fl_original, 1)
            sViewsWithIds.put(R.id.fl_result, 2)
            sViewsWithIds.put(R.id.iv_original, 3)
            sViewsWithIds.put(R.id.iv_result, 4)
            sViewsWithIds.put(R.id.layout_image, 5)
            sViewsWithIds.put(R.id.layout_top_image, 6)
            sViewsWithIds.put(R.id.ll_mark, 7)
            sViewsWithIds.put(R.id.sb_quality, 8)
        }
    }
}
