package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * The VIP entry (mboundView1) calls onClickListener.
 */
@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class FragmentMineBindingImpl : FragmentMineBinding {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = android.util.SparseIntArray().apply {
            put(R.id.versionTv, 2)
            put(R.id.nativeAdView, 3)
        }
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout
    private val mboundView1: android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 4
        , sIncludes, sViewsWithIds))  {

    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 0
        , bindings[2] as android.widget.TextView
        , bindings[3] as android.view.ViewGroup
  )
{
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.TextView
        this.mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll(){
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (BR.onClickListener == variableId) {
                setOnClickListener(variable as android.view.View.OnClickListener?)
            }
            else if (BR.viewModel == variableId) {
                setViewModel(variable as com.pelletec.effectscameratakespictures.viewmodel.MineViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setOnClickListener(OnClickListener: android.view.View.OnClickListener?) {
        this.mOnClickListener = OnClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.viewmodel.MineViewModel?) {
        this.mViewModel = ViewModel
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
        var onClickListener: android.view.View.OnClickListener? = mOnClickListener

        if ((dirtyFlags and 0x5L) != 0L) {
            this.mboundView1.setOnClickListener(onClickListener)
        }
    }
}
