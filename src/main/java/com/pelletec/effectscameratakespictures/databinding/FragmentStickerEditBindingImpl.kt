package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class FragmentStickerEditBindingImpl : FragmentStickerEditBinding {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = ViewDataBinding.IncludedLayouts(8).apply {
            setIncludes(0, arrayOf("layout_sticker_content", "layout_sticker_transparency", "layout_sticker_menu", "layout_sticker_layer"),
                intArrayOf(3, 4, 6, 7), intArrayOf(R.layout.layout_sticker_content, R.layout.layout_sticker_transparency,
                    R.layout.layout_sticker_menu, R.layout.layout_sticker_layer))
        }
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = android.util.SparseIntArray().apply {
            put(R.id.headerLayout, 1)
            put(R.id.stickView, 2)
        }
    }
    /**
     * 0x1 viewModel.isStickerActive, 0x2 viewModel.showTransparency, 0x4 viewModel.showLevel, 0x40
     * viewModel.isPanelOpen (each a LiveData that changed), 0x8 page, 0x10 viewModel, 0x20 everything.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout
    /** The photo under the stickers, inside the sticker view. */
    private val mboundView5: android.widget.ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 8
        , sIncludes, sViewsWithIds))  {

    }
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 4
        , bindings[1] as com.pelletec.effectscameratakespictures.view.HeaderLayout
        , bindings[2] as com.xiaopo.flying.sticker.StickerView
        , bindings[3] as LayoutStickerContentBinding
        , bindings[4] as LayoutStickerTransparencyBinding
        , bindings[6] as LayoutStickerMenuBinding
        , bindings[7] as LayoutStickerLayerBinding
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
                mDirtyFlags = 0x20L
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
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.ui.stickers.StickerEditViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag = when (localFieldId) {
            0 -> 0x1L
            1 -> 0x2L
            2 -> 0x4L
            3 -> 0x40L
            else -> return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val page = mPage
        val viewModel = mViewModel
        // The menu and the layer panel act on the page's sticker view.
        if (dirtyFlags and 0x28L != 0L) {
            layoutStickerMenu.setPage(page)
            layoutStickerLayer.setPage(page)
        }
        // The photo (viewModel.photoPath: a file path or URL) fills the sticker view under the stickers.
        if (dirtyFlags and 0x30L != 0L && viewModel != null) {
            com.bumptech.glide.Glide.with(mboundView5).load(viewModel.photoPath).into(mboundView5)
        }
        // The sticker menu shows while a sticker is chosen; the transparency and layer panels as the menu
        // toggles them.
        if (dirtyFlags and 0x31L != 0L) {
            updateLiveDataRegistration(0, viewModel?.isStickerActive)
            layoutStickerMenu.root.visibility =
                if (ViewDataBinding.safeUnbox(viewModel?.isStickerActive?.value)) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x32L != 0L) {
            updateLiveDataRegistration(1, viewModel?.showTransparency)
            layoutStickerTransp.root.visibility =
                if (ViewDataBinding.safeUnbox(viewModel?.showTransparency?.value)) View.VISIBLE else View.GONE
        }
        if (dirtyFlags and 0x34L != 0L) {
            updateLiveDataRegistration(2, viewModel?.showLevel)
            layoutStickerLayer.root.visibility =
                if (ViewDataBinding.safeUnbox(viewModel?.showLevel?.value)) View.VISIBLE else View.GONE
        }
        // The sticker grid shows while the sticker panel is open (the blank type tab closes it, a type opens it).
        if (dirtyFlags and 0x70L != 0L) {
            updateLiveDataRegistration(3, viewModel?.isPanelOpen)
            layoutStickerCont.stickerRecyclerView.visibility =
                if (ViewDataBinding.safeUnbox(viewModel?.isPanelOpen?.value)) View.VISIBLE else View.GONE
        }
    }
}
