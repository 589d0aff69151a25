package com.welsalia.base.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.R

/**
 * Binding of layout/base_fragment_contain_layout: the container that holds a hosted fragment. The
 * layout has no variables.
 */
class BaseFragmentContainLayoutBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ViewDataBinding(bindingComponent, root, 0) {

    val fragmentContainer: FrameLayout = bindings[0] as FrameLayout

    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds))

    init {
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

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.fragment_container, 0) }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): BaseFragmentContainLayoutBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): BaseFragmentContainLayoutBinding {
            val view = inflater.inflate(R.layout.base_fragment_contain_layout, root, false)
            if (attachToRoot) {
                root!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): BaseFragmentContainLayoutBinding {
            if ("layout/base_fragment_contain_layout_0" != view.tag) {
                throw IllegalArgumentException("View is not a binding layout. Tag: ${view.tag}")
            }
            return BaseFragmentContainLayoutBinding(null, view)
        }
    }
}
