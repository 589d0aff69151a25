package com.pelletec.effectscameratakespictures.databinding

import adapter.OnItemClickListener
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.rainy.viewmodel.SingleRecyclerViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter

/**
 * Binds the filter sheet: the list shows ryLjImgVM's listData as item_lj_img rows (variable
 * tyLjImg), compares rows with the view model's own functions and hands a tapped row to its
 * onItemClick. Bit 0x1 marks a new listData value, 0x2 a new view model, 0x4 a full rebind.
 */
class DialogLvjinBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogLvjinBinding(bindingComponent, root, 1, bindings[1] as ImageView, bindings[2] as ImageView, bindings[3] as RecyclerView) {

    private var mDirtyFlags: Long = -1

    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    init {
        mboundView0.setTag(null)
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
        if (BR.ryLjImgVM == variableId) {
            setRyLjImgVM(variable as SingleRecyclerViewModel<RyLjTitleDTO>?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setRyLjImgVM(ryLjImgVM: SingleRecyclerViewModel<RyLjTitleDTO>?) {
        this.mRyLjImgVM = ryLjImgVM
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.ryLjImgVM)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 is ryLjImgVM.listData: a new list goes to the adapter.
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
        val ryLjImgVM = mRyLjImgVM
        var listDataValue: List<RyLjTitleDTO>? = null
        if ((dirtyFlags and 0x7L) != 0L) {
            val listData = ryLjImgVM?.listData
            updateLiveDataRegistration(0, listData)
            listDataValue = listData?.value
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            ryDetail.adapter = if (ryLjImgVM == null) null else RowAdapter(ryLjImgVM)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            (ryDetail.adapter as RowAdapter?)?.submitList(listDataValue)
        }
    }

    /** The rows of the list: item_lj_img bound to each item, diffed and clicked through the view model. */
    private class RowAdapter(vm: SingleRecyclerViewModel<RyLjTitleDTO>) :
        CommonAdapter<RyLjTitleDTO>(BR.tyLjImg, 0, ItemCallback(vm), ItemClick(vm)) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_lj_img
    }

    private class ItemCallback(private val vm: SingleRecyclerViewModel<RyLjTitleDTO>) :
        DiffUtil.ItemCallback<RyLjTitleDTO>() {
        override fun areItemsTheSame(oldItem: RyLjTitleDTO, newItem: RyLjTitleDTO): Boolean =
            vm.areItemsTheSame(oldItem, newItem)

        override fun areContentsTheSame(oldItem: RyLjTitleDTO, newItem: RyLjTitleDTO): Boolean =
            vm.areContentsTheSame(oldItem, newItem)
    }

    private class ItemClick(private val vm: SingleRecyclerViewModel<RyLjTitleDTO>) : OnItemClickListener {
        override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
            vm.onItemClick(position, item as RyLjTitleDTO)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.img_close, 1)
            sViewsWithIds.put(R.id.img_none, 2)
            sViewsWithIds.put(R.id.ry_detail, 3)
        }
    }
}
