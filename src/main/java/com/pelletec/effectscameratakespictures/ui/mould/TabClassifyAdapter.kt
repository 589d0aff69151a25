/*
 * Binds column entries with a single row layout. Each row's indicator image is shown only when the
 * row's position equals the fragment view model's selected index.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.ui.adapter.ItemClickHandler
import com.huawei.hms.videoeditor.materials.HVEColumnInfo

@SuppressLint("NotifyDataSetChanged")
class TabClassifyAdapter(
    val fragment: MouldFragment,
    diff: DiffUtil.ItemCallback<HVEColumnInfo>,
    itemClickHandler: ItemClickHandler
) : CommonAdapter<HVEColumnInfo>(45, 33, diff, itemClickHandler, null) {
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_mould_classify
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // This runs after the base bind on every rebind. With selectedIndex 2, row 2 shows its
        // indicator and every other row hides it. A null selectedIndex hides it on all rows.
        if (fragment.viewModel.selectedIndex.value == position) {
            holder.itemView.findViewById<ImageView>(R.id.iv_indicator).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_indicator).visibility = View.GONE
        }
    }
}
