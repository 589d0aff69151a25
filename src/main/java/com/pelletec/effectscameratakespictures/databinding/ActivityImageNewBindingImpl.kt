package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * The top bar's back and save texts call the page's back(view) and save(view).
 */
class ActivityImageNewBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityImageNewBinding(bindingComponent, root, 0, bindings[1] as jp.co.cyberagent.android.gpuimage.GPUImageView, bindings[2] as androidx.recyclerview.widget.RecyclerView) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView
    private val mboundView4: android.widget.TextView = bindings[4] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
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
        val page = mPage
        if ((dirtyFlags and 0x3L) != 0L) {
            mboundView3.setOnClickListener(if (page != null) View.OnClickListener { page.back(it) } else null)
            mboundView4.setOnClickListener(if (page != null) View.OnClickListener { page.save(it) } else null)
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
