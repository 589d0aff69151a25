package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class FragmentMouldBindingImpl : FragmentMouldBinding {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = android.util.SparseIntArray().apply {
            put(R.id.recyclerClassify, 1)
            put(R.id.viewPager2, 2)
            put(R.id.tv_local_templates, 3)
            put(R.id.tv_water_clean, 4)
        }
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 5
        , sIncludes, sViewsWithIds))  {

    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 0
        , bindings[1] as androidx.recyclerview.widget.RecyclerView
        , bindings[2] as androidx.viewpager2.widget.ViewPager2
        , bindings[3] as android.widget.TextView
        , bindings[4] as android.widget.TextView
  )
{
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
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
            if (BR.page == variableId) {
                setPage(variable as com.pelletec.effectscameratakespictures.module.base.MYBaseFragment<*, *>?)
            }
            else if (BR.viewModel == variableId) {
                setViewModel(variable as com.pelletec.effectscameratakespictures.ui.mould.MouldViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setPage(Page: com.pelletec.effectscameratakespictures.module.base.MYBaseFragment<*, *>?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.ui.mould.MouldViewModel?) {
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
    }
}
