package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * Bits: 0x1 onClickListener, 0x2 viewModel, 0x4 the view model's template, 0x8 full rebind.
 * The screen, set as onClickListener, takes the select button's clicks (onSelectPhoto).
 */
class ActivityTemplatePreviewBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityTemplatePreviewBinding(bindingComponent, root, 1, bindings[2] as android.widget.ImageView) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout
    private val mboundView1: android.widget.ImageView = bindings[1] as android.widget.ImageView
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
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
            setOnClickListener(variable as com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as com.pelletec.effectscameratakespictures.viewmodel.TemplatePreviewViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: com.pelletec.effectscameratakespictures.ui.activity.TemplatePreviewActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.pelletec.effectscameratakespictures.viewmodel.TemplatePreviewViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        if ((dirtyFlags and 0x9L) != 0L) {
            val onClickListener = mOnClickListener
            mboundView3.setOnClickListener(onClickListener?.let { page -> View.OnClickListener { page.onSelectPhoto(it) } })
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            val templateData = viewModel?.template
            updateLiveDataRegistration(0, templateData)
            // the template's cover; 0 (no template) clears the image
            mboundView1.setImageResource(templateData?.value?.coverRes ?: 0)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.back, 2)
        }
    }
}
