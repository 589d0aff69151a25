/*
 * Binds a five-item sticker menu layout to a StickerEditFragment page, making each RelativeLayout
 * item clickable. Calling setPage ORs in 0x1 and invalidateAll sets 0x2. executeBindings then
 * clears the flags under a lock, refreshes one cached listener per item for the current page and
 * passes the listeners to ViewAdapter.setOnClick. Three listeners call stickView actions: mirror,
 * copy, and remove the current sticker. The other two flip a Boolean in the page's view model that
 * shows or hides a panel. Every click gives haptic feedback first and is reported to the analytics
 * helper last.
 */
package com.pelletec.effectscameratakespictures.databinding

import bindingadapter.ViewAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * The os array holds the six views found by mapBindings: index 0 is the root LinearLayout and
 * indexes 1 to 5 are the clickable RelativeLayout items.
 */
class LayoutStickerMenuBindingImpl private constructor(
    component: DataBindingComponent?, view: View,
    os: Array<Any?>
) : LayoutStickerMenuBinding(component, view, 0) {
    /**
     * There is one listener per menu action. Each is created lazily on the first bind with a
     * non-null page and kept for reuse, with setValue swapping in the newest page.
     */
    private var mPageOnClickCopyStickerAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickDeleteStickerAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickLevelAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickMirrorImageAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickTranspAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    /**
     * Bit 0x1 means the page changed and 0x2 means everything is invalid. The starting -1 is
     * replaced by 0x2 when init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout
    private val mboundView1: RelativeLayout
    private val mboundView2: RelativeLayout
    private val mboundView3: RelativeLayout
    private val mboundView4: RelativeLayout
    private val mboundView5: RelativeLayout

    /**
     * The count of 6 is the number of views that init pulls from os.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    init {
        mboundView0 = os[0] as LinearLayout
        // Drops the tag once the view is held in a field.
        mboundView0.setTag(null)
        mboundView1 = os[1] as RelativeLayout
        mboundView1.setTag(null)
        mboundView2 = os[2] as RelativeLayout
        mboundView2.setTag(null)
        mboundView3 = os[3] as RelativeLayout
        mboundView3.setTag(null)
        mboundView4 = os[4] as RelativeLayout
        mboundView4.setTag(null)
        mboundView5 = os[5] as RelativeLayout
        mboundView5.setTag(null)
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(view)
        // Ensures a first pass runs, and with no page set, that pass hands null to every
        // setOnClick call.
        invalidateAll()
    }

    /**
     * Returns true while any dirty bit remains, which is the case from construction until the
     * first executeBindings.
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
            // Setting the flags to 0x2 is enough on its own, since every check in executeBindings
            // masks with 0x3.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered (the count passed up is 0), so this never asks for a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Handles only variable id 34, which is the id setPage notifies. Other ids return false, and a
     * wrong type for id 34 fails at the cast.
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
        // Sets the bit under the same lock executeBindings uses to clear the flags, so a page set
        // mid-pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Notifies observers of id 34, then schedules a rebind instead of running executeBindings
        // inside this call.
        notifyPropertyChanged(34)
        super.requestRebind()
    }

    override fun executeBindings() {
        var onClickMirrorImageListener: OnClickListenerImpl? = null
        var onClickTranspListener: OnClickListenerImpl1? = null
        var onClickCopyStickerListener: OnClickListenerImpl2? = null
        var onClickDeleteStickerListener: OnClickListenerImpl3? = null
        var onClickLevelListener: OnClickListenerImpl4? = null
        // Copying and zeroing the flags together under the lock makes each change count for
        // exactly one pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0
            flags
        }
        val mPage = this.mPage
        // A page change (0x1) or a full invalidation (0x2) both give a non-zero result when masked
        // with 0x3, so either one refreshes all five listeners.
        if (dirtyFlags and 0x3L != 0L) {
            // When the page is null, all five locals remain null.
            if (mPage != null) {
                onClickMirrorImageListener =
                    (if (mPageOnClickMirrorImageAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl().also {
                            mPageOnClickMirrorImageAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickMirrorImageAndroidViewViewOnClickListener)!!.setValue(mPage)
                onClickTranspListener =
                    (if (mPageOnClickTranspAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl1().also {
                            mPageOnClickTranspAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickTranspAndroidViewViewOnClickListener)!!.setValue(mPage)
                onClickCopyStickerListener =
                    (if (mPageOnClickCopyStickerAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl2().also {
                            mPageOnClickCopyStickerAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickCopyStickerAndroidViewViewOnClickListener)!!.setValue(
                        mPage
                    )
                onClickDeleteStickerListener =
                    (if (mPageOnClickDeleteStickerAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl3().also {
                            mPageOnClickDeleteStickerAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickDeleteStickerAndroidViewViewOnClickListener)!!.setValue(
                        mPage
                    )
                onClickLevelListener =
                    (if (mPageOnClickLevelAndroidViewViewOnClickListener == null) {
                        OnClickListenerImpl4().also {
                            mPageOnClickLevelAndroidViewViewOnClickListener = it
                        }
                    } else mPageOnClickLevelAndroidViewViewOnClickListener)!!.setValue(
                        mPage
                    )
            }
        }
        // Item wiring: view1 toggles transparency, view2 toggles the layer panel, view3 mirrors,
        // view4 copies and view5 deletes the current sticker.
        if (dirtyFlags and 0x3L != 0L) {
            ViewAdapter.setOnClick(mboundView1, onClickTranspListener)
            ViewAdapter.setOnClick(mboundView2, onClickLevelListener)
            ViewAdapter.setOnClick(mboundView3, onClickMirrorImageListener)
            ViewAdapter.setOnClick(mboundView4, onClickCopyStickerListener)
            ViewAdapter.setOnClick(mboundView5, onClickDeleteStickerListener)
        }
    }

    /**
     * Wired to view3. It mirrors the current sticker through stickView.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            // Throws if clicked before any setValue. executeBindings attaches it only after giving
            // it a non-null page.
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.mirrorImage()
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        /**
         * Returns itself for a non-null page so executeBindings can keep and reuse the same
         * instance, and returns null otherwise.
         */
        fun setValue(value: StickerEditFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Wired to view1. Because of the != true check, a null showTransparency counts as false: null
     * becomes true, true becomes false and false becomes true.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            // Toggles the transparency panel
            page.viewModel.showTransparency.value = page.viewModel.showTransparency.value != true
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
     * Wired to view4. It copies the current sticker view, with haptic feedback first and tracking
     * after.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.copyStickerView()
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
     * Wired to view5. It removes the current sticker, and if that call throws, the click is not
     * tracked.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            page.binding.stickView.removeCurrentSticker()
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
     * Wired to view2. It uses the same rule for showLevel, so a null value also turns into true on
     * the first click.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: StickerEditFragment? = null

        @SensorsDataInstrumented
        override fun onClick(arg0: View) {
            val page = value!!
            arg0.performHapticFeedback(0, 2)
            // Toggles the layer panel
            page.viewModel.showLevel.value = page.viewModel.showLevel.value != true
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0)
        }

        fun setValue(value: StickerEditFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) {
                null
            } else this
        }
    }

    /**
     * Both values are null because the menu has no included layouts and no views looked up by id,
     * so mapBindings finds the six views by their tags alone.
     */
    companion object {
        // Included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
