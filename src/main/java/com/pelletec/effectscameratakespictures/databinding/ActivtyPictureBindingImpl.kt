package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

class ActivtyPictureBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivtyPictureBinding(bindingComponent, root, 0, bindings[1] as android.widget.FrameLayout, bindings[2] as android.widget.ImageView, bindings[3] as com.pelletec.effectscameratakespictures.ui.picture.GestureEditView, bindings[4] as android.widget.TextView, bindings[5] as com.pelletec.effectscameratakespictures.ui.picture.SelectedView, bindings[6] as androidx.recyclerview.widget.RecyclerView, bindings[7] as android.widget.TextView) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return false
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
            sViewsWithIds.put(R.id.canvasFL, 1)
            sViewsWithIds.put(R.id.fgIV, 2)
            sViewsWithIds.put(R.id.gestureEditView, 3)
            sViewsWithIds.put(R.id.saveBtn, 4)
            sViewsWithIds.put(R.id.selectedView, 5)
            sViewsWithIds.put(R.id.typeRV, 6)
            sViewsWithIds.put(R.id.montageBtn, 7)
        }
    }
}
