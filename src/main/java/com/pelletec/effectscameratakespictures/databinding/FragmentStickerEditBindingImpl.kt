package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class FragmentStickerEditBindingImpl : FragmentStickerEditBinding {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(6).apply {
            setIncludes(0, arrayOf("layout_sticker_content", "layout_sticker_transparency"),
                intArrayOf(3, 4), intArrayOf(R.layout.layout_sticker_content, R.layout.layout_sticker_transparency))
        }
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = android.util.SparseIntArray().apply {
            put(R.id.headerLayout, 1)
            put(R.id.stickView, 2)
        }
    }
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout
    /** The photo under the stickers, inside the sticker view. */
    private val mboundView5: android.widget.ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 6
        , sIncludes, sViewsWithIds))  {

    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 0
        , bindings[1] as com.pelletec.effectscameratakespictures.view.HeaderLayout
        , bindings[2] as com.xiaopo.flying.sticker.StickerView
        , bindings[3] as LayoutStickerContentBinding
        , bindings[4] as LayoutStickerTransparencyBinding
  )
{
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.ImageView
        this.mboundView5.setTag(null)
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
                setPage(variable as com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment?)
            }
            else if (BR.viewModel == variableId) {
                setViewModel(variable as com.pelletec.effectscameratakespictures.ui.stickers.StickerEditViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setPage(Page: com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.ui.stickers.StickerEditViewModel?) {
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
        val viewModel = mViewModel
        // The photo (viewModel.photoPath: a file path or URL) fills the sticker view under the stickers.
        if (dirtyFlags and 0x6L != 0L && viewModel != null) {
            com.bumptech.glide.Glide.with(mboundView5).load(viewModel.photoPath).into(mboundView5)
        }
    }
}
