/*
 * Binds a titled image tile whose rounded stroke colour follows the item's isSelect flag.
 * setTyLjImg, reached through setVariable with id 43 or BR.m, stores the item, sets bit 0x1 and
 * requests a rebind; invalidateAll sets the full-refresh bit 0x2. executeBindings reads the title,
 * image and selection from the item. It applies the corner radius only on full refresh, and on
 * either bit it rebuilds a rounded GradientDrawable background sized with a Context fetched from
 * Koin.
 */
package com.pelletec.effectscameratakespictures.databinding

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import util.DimensionUtil
import selection.ViewSelectedAdapter
import koincontext.KoinContextHolder

@Suppress("SpellCheckingInspection", "UNUSED_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
class ItemLjImgBindingImpl : ItemLjImgBinding {

    companion object{

        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: android.util.SparseIntArray? = null
    }
    /**
     * Bits: 0x1 new tyLjImg, 0x2 full refresh. The constructor's invalidateAll replaces the
     * initial all-ones value with 0x2.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: androidx.appcompat.widget.LinearLayoutCompat
    private val mboundView1: android.widget.ImageView
    private val mboundView2: android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) : this
    (
      bindingComponent
    , root
    , ViewDataBinding.mapBindings
      (bindingComponent, root, 3
        , sIncludes, sViewsWithIds))  {

    }
    /**
     * The 0 passed to super means no observed fields, so changes made inside the item appear only
     * after setTyLjImg or invalidateAll.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    super (bindingComponent, root, 0
  )
{
        this.mboundView0 = bindings[0] as androidx.appcompat.widget.LinearLayoutCompat
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as android.widget.ImageView
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as android.widget.TextView
        this.mboundView2.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll(){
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

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
            // 43 is tyLjImg; the list adapters that hand each row its model as "m" (BRV) bind the same card.
            if (43 == variableId || com.pelletec.effectscameratakespictures.BR.m == variableId) {
                setTyLjImg(variable as com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO?)
            }
            else {
                variableSet = false
            }
            return variableSet
    }

    override fun setTyLjImg(TyLjImg: com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO?) {
        this.mTyLjImg = TyLjImg
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(com.pelletec.effectscameratakespictures.BR.tyLjImg)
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
        var tyLjImgGetTitle: kotlin.String? = null
        var tyLjImgIsSelectInt0TextView02: kotlin.String? = null
        var tyLjImgGetImgInt0: Int = 0
        var tyLjImgIsSelect: Boolean = false
        var tyLjImg: com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO? = mTyLjImg


        // 0x3 means a new item or a full refresh. The colour string chosen below is #A79BFF when
        // selected and #FF000000 otherwise; Color.parseColor accepts both the six- and eight-digit
        // forms.
        if ((dirtyFlags and 0x3L) != 0L) {



                // With a null item the title stays null, the image id stays 0 and isSelect stays
                // false, so the tile gets the unselected colour.
                if (tyLjImg != null) {
                    // read tyLjImg.title
                    tyLjImgGetTitle = tyLjImg.title
                    // read tyLjImg.isSelect
                    tyLjImgIsSelect = tyLjImg.isSelect
                    // read tyLjImg.img
                    tyLjImgGetImgInt0 = tyLjImg.img
                }
            if((dirtyFlags and 0x3L) != 0L) {
                if(tyLjImgIsSelect) {
                        dirtyFlags = dirtyFlags or 0x8L
                } else {
                        dirtyFlags = dirtyFlags or 0x4L
                }
            }


                // read tyLjImg.isSelect
                if(tyLjImgIsSelect) {
                    // read "#A79BFF"
                    tyLjImgIsSelectInt0TextView02 = ("#A79BFF")
                } else {
                    // read "#FF000000"
                    tyLjImgIsSelectInt0TextView02 = ("#FF000000")
                }
        }
        if ((dirtyFlags and 0x2L) != 0L) {
            // Applied only on full refresh, since a new item does not change the radius.
            ViewSelectedAdapter.setRadius(this.mboundView1, 6f);
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The background is rebuilt from scratch on every pass, so the previous drawable is
            // dropped rather than edited.
            this.mboundView1.setImageResource(tyLjImgGetImgInt0)
            // rounded background with a stroke in the selection colour; the context comes from Koin
            val drawable = GradientDrawable()
            // The radius is 6 dp converted to pixels with the Koin-provided Context. If Koin has
            // not started, the binding throws IllegalStateException instead of drawing.
            val radius = 6f.toInt()
            val koinApplication = KoinContextHolder.application
                ?: throw IllegalStateException("KoinApplication has not been started")
            drawable.cornerRadius = DimensionUtil.dp2px(
                koinApplication.koin.get<Context>(Context::class, null, null), radius
            ).toFloat()
            // A null colour matches neither branch, so no stroke is set on the drawable.
            val stockColor: Any? = tyLjImgIsSelectInt0TextView02
            if (stockColor is String) {
                val strokeApplication = KoinContextHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val strokeWidth = DimensionUtil.dp2px(
                    strokeApplication.koin.get<Context>(Context::class, null, null), 0
                )
                drawable.setStroke(strokeWidth, Color.parseColor(stockColor))
            } else if (stockColor is Int) {
                val strokeApplication = KoinContextHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                val strokeWidth = DimensionUtil.dp2px(
                    strokeApplication.koin.get<Context>(Context::class, null, null), 0
                )
                drawable.setStroke(strokeWidth, stockColor.toInt())
            }
            this.mboundView1.setBackground(drawable)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, tyLjImgGetTitle);
        }
    }
}
