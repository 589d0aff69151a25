package com.welsalia.common.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.R

/**
 * Binding of layout/ahzy_permission_description_dialog: the text that explains a runtime permission. The
 * layout has no variables.
 */
class AhzyPermissionDescriptionDialogBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ViewDataBinding(bindingComponent, root, 0) {

    val description: TextView = bindings[1] as TextView

    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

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
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.ahzy_permission_description, 1) }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): AhzyPermissionDescriptionDialogBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): AhzyPermissionDescriptionDialogBinding {
            val view = inflater.inflate(R.layout.ahzy_permission_description_dialog, root, false)
            if (attachToRoot) {
                root!!.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): AhzyPermissionDescriptionDialogBinding {
            if ("layout/ahzy_permission_description_dialog_0" != view.tag) {
                throw IllegalArgumentException("View is not a binding layout. Tag: ${view.tag}")
            }
            return AhzyPermissionDescriptionDialogBinding(null, view)
        }
    }
}
