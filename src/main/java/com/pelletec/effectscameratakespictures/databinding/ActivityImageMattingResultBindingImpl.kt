package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

/**
 * Bits: 0x1 onClickListener, 0x2 viewModel, 0x4 full rebind, 0x8 the view model's template. The screen, set as
 * onClickListener, takes the back and save buttons' clicks; the chosen template is the sticker canvas's ground.
 */
class ActivityImageMattingResultBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityImageMattingResultBinding(bindingComponent, root, 1, bindings[1] as android.widget.LinearLayout, bindings[2] as androidx.recyclerview.widget.RecyclerView, bindings[3] as com.xiaopo.flying.sticker.StickerView, bindings[4] as com.angcyo.tablayout.DslTabLayout) {

    private var mDirtyFlags: Long = -1
    private val mboundView0: android.widget.LinearLayout = bindings[0] as android.widget.LinearLayout
    private val mboundView5: android.widget.ImageView = bindings[5] as android.widget.ImageView
    private val mboundView6: android.widget.TextView = bindings[6] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds))

    init {
        mboundView0.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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
        if (BR.onClickListener == variableId) {
            setOnClickListener(variable as com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setOnClickListener(onClickListener: com.pelletec.effectscameratakespictures.ui.activity.ImageMattingResultActivity?) {
        this.mOnClickListener = onClickListener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.onClickListener)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.pelletec.effectscameratakespictures.viewmodel.ImageMattingResultViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            val page = mOnClickListener
            mboundView5.setOnClickListener(page?.let { View.OnClickListener { v -> it.onBackClick(v) } })
            mboundView6.setOnClickListener(page?.let { View.OnClickListener { v -> it.onSaveClick(v) } })
        }
        if ((dirtyFlags and 0xeL) != 0L) {
            val templateData = mViewModel?.templateData
            updateLiveDataRegistration(0, templateData)
            val template = templateData?.value
            if (template != null) svSticker.setBackgroundResource(template.templateRes)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ll_mark, 1)
            sViewsWithIds.put(R.id.rv_template, 2)
            sViewsWithIds.put(R.id.sv_sticker, 3)
            sViewsWithIds.put(R.id.tab, 4)
        }
    }
}
