package com.pelletec.effectscameratakespictures.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import bindingadapter.ViewAdapter
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel
import com.welsalia.common.data.bean.GoodInfo
import com.youth.banner.Banner

/**
 * Binds the back-offer dialog: the countdown (milliseconds) shows as minutes, seconds and milliseconds, and the four click variables go on close, pay and the two channel icons.
 */
class DialogVipBackBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogVipBackBinding(bindingComponent, root, 1, bindings[6] as TextView, bindings[7] as Banner<*, *>, bindings[8] as ImageView, bindings[9] as ImageView) {

    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout
    private val mboundView1: ImageView = bindings[1] as ImageView
    private val mboundView2: TextView = bindings[2] as TextView
    private val mboundView3: TextView = bindings[3] as TextView
    private val mboundView4: TextView = bindings[4] as TextView
    private val mboundView5: TextView = bindings[5] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds))

    init {
        mboundView0.setTag(null)
        mboundView1.setTag(null)
        mboundView2.setTag(null)
        mboundView3.setTag(null)
        mboundView4.setTag(null)
        mboundView5.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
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
        if (BR.countDown == variableId) {
            setCountDown(variable as LiveData<Long>?)
        } else if (BR.viewModel == variableId) {
            setViewModel(variable as GoodInfo?)
        } else if (BR.onClickClose == variableId) {
            setOnClickClose(variable as View.OnClickListener?)
        } else if (BR.onClickPay == variableId) {
            setOnClickPay(variable as View.OnClickListener?)
        } else if (BR.onClickWechat == variableId) {
            setOnClickWechat(variable as View.OnClickListener?)
        } else if (BR.onClickQq == variableId) {
            setOnClickQq(variable as View.OnClickListener?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setCountDown(countDown: LiveData<Long>?) {
        this.mCountDown = countDown
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.countDown)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: GoodInfo?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        this.mOnClickClose = onClickClose
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setOnClickPay(onClickPay: View.OnClickListener?) {
        this.mOnClickPay = onClickPay
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(BR.onClickPay)
        super.requestRebind()
    }

    override fun setOnClickWechat(onClickWechat: View.OnClickListener?) {
        this.mOnClickWechat = onClickWechat
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.onClickWechat)
        super.requestRebind()
    }

    override fun setOnClickQq(onClickQq: View.OnClickListener?) {
        this.mOnClickQq = onClickQq
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.onClickQq)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 is the countdown LiveData: a new value redraws the three countdown texts.
        if (localFieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val countDown = mCountDown
        val onClickClose = mOnClickClose
        val onClickPay = mOnClickPay
        val onClickWechat = mOnClickWechat
        val onClickQq = mOnClickQq
        var countDownValue: Long = 0
        if ((dirtyFlags and 0x41L) != 0L) {
            updateLiveDataRegistration(0, countDown)
            countDownValue = countDown?.value ?: 0L
            VipViewModel.setCountDownMinute(mboundView3, countDownValue)
            VipViewModel.setCountDownSecond(mboundView4, countDownValue)
            VipViewModel.setCountDownMillis(mboundView5, countDownValue)
        }
        if ((dirtyFlags and 0x44L) != 0L) {
            ViewAdapter.setOnClick(mboundView1, onClickClose)
        }
        if ((dirtyFlags and 0x48L) != 0L) {
            ViewAdapter.setOnClick(mboundView2, onClickPay)
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            ViewAdapter.setOnClick(ivWechat, onClickWechat)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            ViewAdapter.setOnClick(ivQq, onClickQq)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.price, 6)
            sViewsWithIds.put(R.id.banner, 7)
            sViewsWithIds.put(R.id.iv_wechat, 8)
            sViewsWithIds.put(R.id.iv_qq, 9)
        }
    }
}
