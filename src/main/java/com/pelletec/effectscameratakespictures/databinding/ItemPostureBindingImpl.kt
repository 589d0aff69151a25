package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemPostureBindingImpl : ItemPostureBinding {

    companion object {

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = null
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.FrameLayout
    private val mboundView1: android.widget.ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0) {
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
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
        if (BR.m == variableId) {
            setM(variable as com.pelletec.effectscameratakespictures.entity.ImageNewBean?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setM(M: com.pelletec.effectscameratakespictures.entity.ImageNewBean?) {
        this.mM = M
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.m)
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
        val m: com.pelletec.effectscameratakespictures.entity.ImageNewBean? = mM
        var imgId = 0
        if ((dirtyFlags and 0x3L) != 0L) {
            if (m != null) {
                // read m.imgId
                imgId = m.imgId
            }
            this.mboundView1.setImageResource(imgId)
        }
    }
}
