package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * The page is held for the layout only: its type is the screen's compiled base class, so no
 * handler of the screen is reached from here.
 */
class ActivityImageNewBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityImageNewBinding(bindingComponent, root, 0, bindings[1] as jp.co.cyberagent.android.gpuimage.GPUImageView, bindings[2] as androidx.recyclerview.widget.RecyclerView) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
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
        if (BR.page == variableId) {
            setPage(variable as com.pelletec.effectscameratakespictures.ui.activity.ImageNewActivity?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(page: com.pelletec.effectscameratakespictures.ui.activity.ImageNewActivity?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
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
            sViewsWithIds.put(R.id.img_src, 1)
            sViewsWithIds.put(R.id.rv_lv, 2)
        }
    }
}
