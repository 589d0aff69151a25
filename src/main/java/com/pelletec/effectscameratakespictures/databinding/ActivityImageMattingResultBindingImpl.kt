package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * The screen, set as onClickListener, is held under its compiled base class, so no handler of
 * the screen is reached from here.
 */
class ActivityImageMattingResultBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityImageMattingResultBinding(bindingComponent, root, 0, bindings[1] as android.widget.LinearLayout, bindings[2] as androidx.recyclerview.widget.RecyclerView, bindings[3] as com.xiaopo.flying.sticker.StickerView, bindings[4] as com.angcyo.tablayout.DslTabLayout) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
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
            setOnClickListener(variable as com.welsalia.base.arch.BaseVMActivity<*, *>?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: com.welsalia.base.arch.BaseVMActivity<*, *>?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel?) {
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
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ll_mark, 1)
            sViewsWithIds.put(R.id.rv_template, 2)
            sViewsWithIds.put(R.id.sv_sticker, 3)
            sViewsWithIds.put(R.id.tab, 4)
        }
    }
}
