package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemMontageTypeBindingImpl : ItemMontageTypeBinding {

    companion object {

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = null
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout
    private val mboundView1: android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 1) {
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.TextView
        this.mboundView1.setTag(null)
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
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as com.pelletec.effectscameratakespictures.entity.LayoutConfig?)
        }
        else if (BR.vm == variableId) {
            setVm(variable as androidx.lifecycle.MutableLiveData<com.pelletec.effectscameratakespictures.entity.LayoutConfig>?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: com.pelletec.effectscameratakespictures.entity.LayoutConfig?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }

    override fun setVm(Vm: androidx.lifecycle.MutableLiveData<com.pelletec.effectscameratakespictures.entity.LayoutConfig>?) {
        this.mVm = Vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.vm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // vm's value changed
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val item: com.pelletec.effectscameratakespictures.entity.LayoutConfig? = mItem
        val vm: androidx.lifecycle.MutableLiveData<com.pelletec.effectscameratakespictures.entity.LayoutConfig>? = mVm
        if ((dirtyFlags and 0x5L) != 0L) {
            var itemText: String? = null
            if (item != null) {
                // read item.column + "x" + item.row
                itemText = "${item.column}x${item.row}"
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            updateLiveDataRegistration(0, vm)
            // read vm.value == item
            this.mboundView0.setSelected(item != null && vm?.value == item)
        }
    }
}
