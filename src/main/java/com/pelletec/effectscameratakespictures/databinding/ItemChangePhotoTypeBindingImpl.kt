package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemChangePhotoTypeBindingImpl : ItemChangePhotoTypeBinding {

    companion object {

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray = android.util.SparseIntArray().apply {
            put(R.id.iv_icon, 1)
            put(R.id.tv_name, 2)
        }
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
    )

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
        super(bindingComponent, root, 0, bindings[1] as android.widget.ImageView, bindings[2] as android.widget.TextView) {
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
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
        if (BR.viewModel == variableId) {
            setViewModel(variable as com.pelletec.effectscameratakespictures.entity.ChangePhotoTypeBean?)
            return true
        }
        return false
    }

    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.entity.ChangePhotoTypeBean?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0
        }
        val item = mViewModel ?: return
        ivIcon.setImageResource(item.iconRes)
        tvName.text = item.name
        // The chosen style stands out by its colour and selected state.
        mboundView0.isSelected = item.isSelected
        tvName.setTextColor(
            root.context.getColor(if (item.isSelected) R.color.change_photo_type_selected else R.color.change_photo_type_unselected)
        )
    }
}
