/*
 * Binds a layout of four round buttons to a StickerEditFragment page, so that each button runs one
 * sticker-ordering action on the page's stickView. Calling setPage or invalidateAll sets dirty
 * bits and requests a rebind. executeBindings then takes and clears those bits under a lock,
 * points one cached listener per button at the current page, and hands each listener to
 * ViewAdapter.setOnClick. Each listener holds only the page, gives haptic feedback, runs its
 * stickView call and then reports the click to the analytics helper. Listeners are built only
 * while the page is non-null.
 */
package com.pelletec.effectscameratakespictures.databinding

import bindingadapter.ViewAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * The os array comes from mapBindings: index 0 is the root LinearLayout and indexes 1 to 4 are the
 * four buttons.
 */
class LayoutStickerLayerBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    LayoutStickerLayerBinding(component, view, 0) {
    /**
     * There is one cached listener per action. Each is created on the first bind with a non-null
     * page and reused afterwards, and only its page reference is replaced.
     */
    private var mPageOnClickDownAttrAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickUpAttrAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickZdAttrAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageOnClickZdiAttrAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    /**
     * Bit 0x1 marks a changed page and bit 0x2 a full invalidation. The initial -1 lasts only
     * until init calls invalidateAll, which sets the flags to 0x2.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: QMUIRoundButton
    private val mboundView2: QMUIRoundButton
    private val mboundView3: QMUIRoundButton
    private val mboundView4: QMUIRoundButton

    /**
     * The count of 5 matches the five views that init reads from os.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds))

    init {
        mboundView0 = os[0] as LinearLayout
        // Clears the tag once the view is held in a field.
        mboundView0.setTag(null)
        mboundView1 = os[1] as QMUIRoundButton
        mboundView1.setTag(null)
        mboundView2 = os[2] as QMUIRoundButton
        mboundView2.setTag(null)
        mboundView3 = os[3] as QMUIRoundButton
        mboundView3.setTag(null)
        mboundView4 = os[4] as QMUIRoundButton
        mboundView4.setTag(null)
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(view)
        // Forces a first pass that wires all four buttons even if setPage is never called. In that
        // case the listeners passed stay null.
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit is set, for example 0x2 from construction until the first
     * executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 on its own already passes every mask check in
            // executeBindings.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * The superclass is given 0 observed fields, so no field change ever triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 34 is handled, the same id that setPage announces. Any other id returns
     * false. A non-fragment value for id 34 throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (34 == variableId) {
            setPage(variable as StickerEditFragment?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: StickerEditFragment?) {
        this.mPage = Page
        // Uses the same lock that executeBindings uses for its snapshot, so a page set during a
        // pass marks a later pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    override fun executeBindings() {
        var onClickUpListener: OnClickListenerImpl? = null
        var onClickZdListener: OnClickListenerImpl1? = null
        var onClickZdiListener: OnClickListenerImpl2? = null
        var onClickDownListener: OnClickListenerImpl3? = null
        // Reading and zeroing the flags in one locked step means each change is consumed by
        // exactly one pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val mPage = this.mPage
        // Either bit triggers the refresh: 0x1 from setPage and 0x2 from invalidateAll both give a
        // non-zero result when masked with 0x3.
        if (dirtyFlags and 0x3L != 0L) {
            // With a null page, all four locals stay null and null is what reaches setOnClick.
            if (mPage != null) {
                onClickUpListener =
                    (if (mPageOnClickUpAttrAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl().also {
                            mPageOnClickUpAttrAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickUpAttrAndroidViewViewOnClickListener)!!.setValue(mPage)
                onClickZdListener =
                    (if (mPageOnClickZdAttrAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl1().also {
                            mPageOnClickZdAttrAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickZdAttrAndroidViewViewOnClickListener)!!.setValue(mPage)
                onClickZdiListener =
                    (if (mPageOnClickZdiAttrAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl2().also {
                            mPageOnClickZdiAttrAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickZdiAttrAndroidViewViewOnClickListener)!!.setValue(
                        mPage
                    )
                onClickDownListener =
                    (if (mPageOnClickDownAttrAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl3().also {
                            mPageOnClickDownAttrAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickDownAttrAndroidViewViewOnClickListener)!!.setValue(
                        mPage
                    )
            }
        }
        // Button wiring: view1 calls stickerTop, view2 stickerBottom, view3 upLayer and view4
        // nextLayer. The listener class numbers do not follow button order.
        if (dirtyFlags and 0x3L != 0L) {
            ViewAdapter.setOnClick(mboundView1, onClickZdListener)
            ViewAdapter.setOnClick(mboundView2, onClickZdiListener)
            ViewAdapter.setOnClick(mboundView3, onClickUpListener)
            ViewAdapter.setOnClick(mboundView4, onClickDownListener)
        }
    }

    /**
     * This listener is wired to view3 and calls upLayer.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Throws if the listener fires before setValue. executeBindings attaches it only after
            // setValue has been given a non-null page.
            val page = value!!
            // Gives haptic feedback before the layer change runs.
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.upLayer()
            // The report comes after the action, so a throwing stickView call means the click is
            // not tracked.
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        /**
         * Returns null for a null page and itself otherwise, so the result can be passed straight
         * to setOnClick and the same instance is reused.
         */
        fun setValue(value: StickerEditFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Wired to view1. It has the same shape as the listener above but calls stickerTop.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.stickerTop()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: StickerEditFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Wired to view2. It calls stickerBottom.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.stickerBottom()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: StickerEditFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Wired to view4. It calls nextLayer.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.nextLayer()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: StickerEditFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Both values are null: the layout has no included layouts and no views looked up by id, so
     * mapBindings collects only the tagged views.
     */
    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
