package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.BR

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemMontageImageBindingImpl : ItemMontageImageBinding {

    companion object {

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = android.util.SparseIntArray().apply {
            put(R.id.item_image, 1)
            put(R.id.montage_delete, 2)
        }
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.FrameLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as android.widget.ImageView, bindings[2] as android.view.View) {
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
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
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.item == variableId) {
            setItem(variable as com.luck.picture.lib.entity.LocalMedia?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(Item: com.luck.picture.lib.entity.LocalMedia?) {
        this.mItem = Item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.item)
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
}
