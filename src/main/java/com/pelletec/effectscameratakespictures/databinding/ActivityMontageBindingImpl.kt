package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * include (slot 3) is the included dialog_montage_type, which holds typeRecycler.
 */
class ActivityMontageBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityMontageBinding(bindingComponent, root, 0, bindings[1] as android.widget.ImageView, bindings[2] as android.widget.ImageView, bindings[3] as DialogMontageTypeBinding, bindings[4] as androidx.recyclerview.widget.RecyclerView, bindings[5] as android.widget.TextView) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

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
        if (BR.vm == variableId) {
            setVm(variable as com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setVm(vm: com.pelletec.effectscameratakespictures.module.base.MYBaseViewModel?) {
        this.mVm = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.vm)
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
        val vm = mVm as com.pelletec.effectscameratakespictures.viewmodel.MontageViewModel?
        if ((dirtyFlags and 0x3L) != 0L) {
            // The picked photos' grid shows the view model's adapter.
            recyclerView.adapter = vm?.adapter
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(6).apply {
            setIncludes(0, arrayOf("dialog_montage_type"), intArrayOf(3), intArrayOf(R.layout.dialog_montage_type))
        }
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.add_image, 1)
            sViewsWithIds.put(R.id.back, 2)
            sViewsWithIds.put(R.id.recycler_view, 4)
            sViewsWithIds.put(R.id.save, 5)
        }
    }
}
