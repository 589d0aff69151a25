package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewAdapter
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * Binds the unlock prompt: close on the close icon, confirm on the countdown button, pay on the pay button.
 */
class DialogRewardBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogRewardBinding(bindingComponent, root, 0, bindings[3] as TextView) {

    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView2: TextView = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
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
        if (BR.onClickClose == variableId) {
            setOnClickClose(variable as View.OnClickListener?)
        } else if (BR.onClickConfirm == variableId) {
            setOnClickConfirm(variable as View.OnClickListener?)
        } else if (BR.onClickPay == variableId) {
            setOnClickPay(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        this.mOnClickClose = onClickClose
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        this.mOnClickConfirm = onClickConfirm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.onClickConfirm)
        super.requestRebind()
    }

    override fun setOnClickPay(onClickPay: View.OnClickListener?) {
        this.mOnClickPay = onClickPay
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickPay)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val onClickClose = mOnClickClose
        val onClickConfirm = mOnClickConfirm
        val onClickPay = mOnClickPay
        if ((dirtyFlags and 0x9L) != 0L) {
            ViewAdapter.setOnClick(mboundView1, onClickClose)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            ViewAdapter.setOnClick(rewadShiping, onClickConfirm)
        }
        if ((dirtyFlags and 0xcL) != 0L) {
            ViewAdapter.setOnClick(mboundView2, onClickPay)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.rewad_shiping, 3)
        }
    }
}
