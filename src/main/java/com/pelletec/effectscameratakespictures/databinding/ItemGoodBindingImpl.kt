/*
 * Binds one product card. On a full refresh it wires the root click and strikes through the
 * old-price text. Whenever the GoodInfoWrap or its select flag changes, it recomputes the texts,
 * the badge visibility and the selected or normal background. Setters store a variable, OR a bit
 * into mDirtyFlags and request a rebind; executeBindings takes and clears those bits and updates
 * only the views whose bits are set. The select ObservableBoolean is watched as local field 0, so
 * toggling it elsewhere reaches onFieldChange and redraws just the background. A click on the card
 * moves the view model's selection to the row at goodIndex, which flips the select flags and
 * triggers those redraws.
 */
package com.pelletec.effectscameratakespictures.databinding

import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import com.welsalia.common.data.bean.GoodInfo
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import bindingadapter.ViewAdapter
import callback.OnClickCallbackFactory
import app.binding.setGoodPayPrice

import com.pelletec.effectscameratakespictures.R
@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemGoodBindingImpl : ItemGoodBinding, OnClickCallbackFactory.Listener {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = null
    }
    /**
     * Bits: 0x1 select flag changed, 0x2 goodIndex, 0x4 goodInfoWrap, 0x8 viewModel, 0x10 full
     * refresh. The all-ones start value is replaced by 0x10 when the constructor calls
     * invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: FrameLayout
    private val mboundView1: android.widget.LinearLayout
    private val mboundView2: android.widget.TextView
    private val mboundView3: android.widget.TextView
    private val mboundView4: android.widget.TextView
    private val mboundView5: android.widget.TextView
    private val mboundView6: QMUIRoundLinearLayout
    private val mboundView7: android.widget.TextView
    /**
     * Root click listener, built with this object as listener and source id 1; clicks are handled
     * in _internalCallbackOnClick.
     */
    private val mCallback3: android.view.View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 8
        , sIncludes, sViewsWithIds))  {

    }
    /**
     * Takes the views that mapBindings found, in index order 0 to 7, and clears their binding
     * tags. The 1 passed to super is the number of observed local fields, here only the select
     * flag under id 0.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 1
  )
{
        this.mboundView0 = bindings[0] as android.widget.FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.LinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as android.widget.TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as android.widget.TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as android.widget.TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as android.widget.TextView
        this.mboundView7.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = OnClickCallbackFactory(this, 1)
        // Must come after every view field and mCallback3 are assigned, because the rebind it
        // requests reads them.
        invalidateAll()
    }

    override fun invalidateAll(){
        synchronized(this) {
                // Assigns rather than ORs. The 0x10 bit alone is enough, since each update mask
                // used in executeBindings (0x10, 0x14, 0x15) contains it.
                mDirtyFlags = 0x10L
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
     * Returns false for ids this layout does not own, so the caller can tell the variable was
     * ignored. Ids 9, 10 and 45 go to the three setters below.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            if (9 == variableId) {
                setGoodIndex(variable as Int?)
            }
            else if (10 == variableId) {
                setGoodInfoWrap(variable as com.welsalia.common.data.bean.GoodInfoWrap?)
            }
            else if (45 == variableId) {
                setViewModel(variable as com.pelletec.effectscameratakespictures.viewmodel.VipViewModel?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    /**
     * Bits 0x2 (goodIndex) and 0x8 (viewModel) are in no view-update mask. Both values are read
     * only when the card is clicked, so the rebind they request changes no view.
     */
    override fun setGoodIndex(GoodIndex: Int?) {
        this.mGoodIndex = GoodIndex
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(com.pelletec.effectscameratakespictures.BR.goodIndex)
        super.requestRebind()
    }
    override fun setGoodInfoWrap(GoodInfoWrap: com.welsalia.common.data.bean.GoodInfoWrap?) {
        this.mGoodInfoWrap = GoodInfoWrap
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(com.pelletec.effectscameratakespictures.BR.goodInfoWrap)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: com.pelletec.effectscameratakespictures.viewmodel.VipViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(com.pelletec.effectscameratakespictures.BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field 0 is the select ObservableBoolean registered in executeBindings; no other id is
     * observed by this layout.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeGoodInfoWrapSelect(`object` as androidx.databinding.ObservableBoolean, fieldId)
            }
        }
        return false
    }
    /**
     * Only a BR._all notification marks bit 0x1. Returning true makes the base class schedule a
     * rebind.
     */
    private fun onChangeGoodInfoWrapSelect(GoodInfoWrapSelect: androidx.databinding.ObservableBoolean, fieldId: Int): Boolean {
        when (fieldId) {
            com.pelletec.effectscameratakespictures.BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copying and zeroing the bits under the lock means a setter running during this pass
        // leaves fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var goodInfoWrapGoodInfoOldPrice: Double? = null
        var javaLangStringViewModelGoodInfoOldPriceInt0TextView26String: kotlin.String? = null
        var goodInfoWrapGoodInfoName: kotlin.String? = null
        var goodInfoWrapGoodInfoAngleCopy: kotlin.String? = null
        var viewModelGoodInfoAngleCopyInt0 = false
        var goodInfoWrapGoodInfoBottomCopy: kotlin.String? = null
        var java13FF65472C: kotlin.String? = null
        var dynamicBgSelectedIndexInt0 = 0
        var goodInfoWrap: com.welsalia.common.data.bean.GoodInfoWrap? = mGoodInfoWrap

        var goodInfoWrapGoodInfo: GoodInfo? = null
        var goodInfoWrapSelect: ObservableBoolean? = null
        var goodInfoWrapSelectGet = false

        // 0x15 covers a full refresh, a new wrap or a select change. Example: toggling select
        // alone gives 0x1, which passes here but fails the 0x14 test below, so only the background
        // is redrawn.
        if ((dirtyFlags and 0x15L) != 0L) {

                // The texts are read only for a full refresh or a new wrap. A null wrap or
                // goodInfo leaves them null, and the setText calls below then show empty text.
                if ((dirtyFlags and 0x14L) != 0L) {



                    if (goodInfoWrap != null) {
                        // read goodInfoWrap.goodInfo
                        goodInfoWrapGoodInfo = goodInfoWrap.goodInfo
                    }


                    if (goodInfoWrapGoodInfo != null) {
                        // read goodInfoWrap.goodInfo.angleCopy
                        goodInfoWrapGoodInfoAngleCopy = goodInfoWrapGoodInfo.angleCopy
                        // read goodInfoWrap.goodInfo.name
                        goodInfoWrapGoodInfoName = goodInfoWrapGoodInfo.name
                        // read goodInfoWrap.goodInfo.bottomCopy
                        goodInfoWrapGoodInfoBottomCopy = goodInfoWrapGoodInfo.bottomCopy
                        // read goodInfoWrap.goodInfo.originalPrice
                        goodInfoWrapGoodInfoOldPrice = goodInfoWrapGoodInfo.originalPrice
                    }





                    // read !goodInfoWrap.goodInfo.angleCopy.empty
                    val localEmptyGoodInfoAngleCopy = (if(goodInfoWrapGoodInfoAngleCopy != null) goodInfoWrapGoodInfoAngleCopy.isEmpty() else false)
                    // The badge hides only for an empty string: a null angleCopy counts as not
                    // empty and stays visible, "" hides it and "New" shows it.
                    viewModelGoodInfoAngleCopyInt0 = !localEmptyGoodInfoAngleCopy
                    // read `\u539f\u4ef7` + goodInfoWrap.goodInfo.originalPrice + `\u5143`
                    javaLangStringViewModelGoodInfoOldPriceInt0TextView26String = "原价" + goodInfoWrapGoodInfoOldPrice + "元"
                }


                if (goodInfoWrap != null) {
                    // read goodInfoWrap.select
                    goodInfoWrapSelect = goodInfoWrap.select
                }
                // Re-registered on every such pass, so when the wrap is replaced the old select
                // flag is no longer watched and the new one drives onFieldChange. A null value
                // just unregisters field 0.
                updateRegistration(0, goodInfoWrapSelect)


                if (goodInfoWrapSelect != null) {
                    // read goodInfoWrap.select.get()
                    goodInfoWrapSelectGet = goodInfoWrapSelect.get()
                }
            if((dirtyFlags and 0x15L) != 0L) {
                if(goodInfoWrapSelectGet) {
                        dirtyFlags = dirtyFlags or 0x40L
                } else {
                        dirtyFlags = dirtyFlags or 0x20L
                }
                if(goodInfoWrapSelectGet) {
                    dirtyFlags = dirtyFlags or 0x100L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }


                // read goodInfoWrap.select.get(): selected or normal background drawable
                if(goodInfoWrapSelectGet) {
                    // A null wrap or select counts as not selected and gets the normal background.
                    dynamicBgSelectedIndexInt0 = R.drawable.item_good_bg_selected
                } else {
                    dynamicBgSelectedIndexInt0 = R.drawable.item_good_bg_normal
                }
                // read "#FF65472C"
                java13FF65472C = ("#FF65472C")
        }
        if ((dirtyFlags and 0x10L) != 0L) {
            // Done only on full refresh, because the listener and the paint flag persist on the
            // views. ORing keeps the paint's other flags.
            ViewAdapter.setOnClick(this.mboundView0, mCallback3)
            this.mboundView4.getPaint().setFlags(this.mboundView4.getPaint().getFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if ((dirtyFlags and 0x15L) != 0L) {
                    this.mboundView1.setBackground(AppCompatResources.getDrawable(this.mboundView1.getContext(), dynamicBgSelectedIndexInt0));
                    if (java13FF65472C != null) {
                        this.mboundView5.setTextColor(android.graphics.Color.parseColor(java13FF65472C));
                    }
        }
        if ((dirtyFlags and 0x14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodInfoWrapGoodInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodInfoWrapGoodInfoBottomCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringViewModelGoodInfoOldPriceInt0TextView26String);
            // Hands the whole goodInfo, which may be null, together with the currency symbol, to
            // setGoodPayPrice for the paid-price text.
            setGoodPayPrice(this.mboundView5, goodInfoWrapGoodInfo, "¥", false);
            ViewAdapter.setVisible(this.mboundView6, viewModelGoodInfoAngleCopyInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, goodInfoWrapGoodInfoAngleCopy);
        }
    }

    /**
     * sourceId is ignored because this layout has a single callback. Nothing happens until
     * viewModel is set; after that, goodIndex must also be set or the non-null assertion below
     * throws.
     */
    override fun _internalCallbackOnClick(sourceId: Int , callbackArg_0: android.view.View?): Unit {
        // localize variables for thread safety
        // goodIndex
        val goodIndex = mGoodIndex
        // viewModel
        val viewModel = mViewModel
        // viewModel != null
        if (viewModel != null) {
            val viewModeGoodInfoListGetValueGetGoodIndexJavaLangIntegerInt: Int = goodIndex!!

            // deselect the current good, then select the one at goodIndex
            val selectGoodInfo = viewModel.selectGoodInfo
            // Clearing the old selection first keeps one card selected at a time, and each set
            // fires that card's onFieldChange so both backgrounds update. Example: card 0 is
            // selected and card 2 is tapped, so card 0 turns normal and list[2] becomes the
            // selection. An index past the list makes get throw, and a null list leaves no
            // selection.
            selectGoodInfo.value?.select?.set(false)
            val goodInfoList = viewModel.goodInfoList.value
            selectGoodInfo.value = goodInfoList?.get(viewModeGoodInfoListGetValueGetGoodIndexJavaLangIntegerInt)
            selectGoodInfo.value?.select?.set(true)
        }
    }
}
