/*
 * Binds a sticker row by loading the StickerBean's url into its ImageView with Glide. setViewModel
 * stores the bean, sets bit 0x2 and requests a rebind, and invalidateAll sets the full-refresh bit
 * 0x4. executeBindings repeats the load when either bit is present (mask 0x6).
 */
package com.pelletec.effectscameratakespictures.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.BR

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemStickerSlayoutBindingImpl : ItemStickerSlayoutBinding {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = null
    }
    /**
     * Bits: 0x2 new viewModel, 0x4 full refresh. The constructor's invalidateAll replaces the
     * initial all-ones value with 0x4.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: android.widget.LinearLayout
    private val mboundView1: android.widget.ImageView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 2
        , sIncludes, sViewsWithIds))  {

    }
    /**
     * Takes the two views, clears their tags and schedules the first load through invalidateAll.
     * The 0 passed to super means no observed fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 0
  )
{
        this.mboundView0 = bindings[0] as android.widget.LinearLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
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

    /**
     * Only the listener and viewModel ids are accepted. Any other id returns false, so the caller
     * knows it was ignored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (BR.onClickUseListener == variableId) {
                setOnClickUseListener(variable as android.view.View.OnClickListener?)
            }
            else if (BR.viewModel == variableId) {
                setViewModel(variable as com.pelletec.effectscameratakespictures.entity.StickerBean?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * Stores the listener without marking anything dirty or requesting a rebind.
     */
    override fun setOnClickUseListener(OnClickUseListener: android.view.View.OnClickListener?) {
        this.mOnClickUseListener = OnClickUseListener
    }
    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.entity.StickerBean?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(com.pelletec.effectscameratakespictures.BR.viewModel)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a change to the bean's url shows only after
     * setViewModel or invalidateAll.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModel: com.pelletec.effectscameratakespictures.entity.StickerBean? = mViewModel
        var viewModelUrl: kotlin.String? = null


        if ((dirtyFlags and 0x6L) != 0L) {



                // A null bean leaves url null, and that null is still handed to Glide below.
                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.url
                }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            // Glide.with(view) ties the request to the lifecycle the view belongs to. A new load
            // into the same ImageView replaces any request still pending on it.
            Glide.with(this.mboundView1).load(viewModelUrl).into(this.mboundView1);
        }
    }
}
