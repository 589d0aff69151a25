/*
 * Lists the LocalMedia chosen for a montage, loads each image by its path with Glide and gives
 * each row a delete button. The diff callback compares media by id for identity and by equals for
 * content. Deletion goes through MontageDeleteListener, which edits mediaList, the LiveData passed
 * in, and then notifies this adapter.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.welsalia.base.arch.list.ItemCallbackWithData
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemMontageImageBinding
import com.luck.picture.lib.entity.LocalMedia

//合成图片列表适配器
class MontageAdapter(val mediaList: MutableLiveData<MutableList<LocalMedia>>) : CommonAdapter<LocalMedia>(
    BR.item,
    itemCallback = object : ItemCallbackWithData<LocalMedia>() {
        /**
         * Rows count as the same media when id matches, so removals and moves animate per
         * item.
         */
        override fun areItemsTheSame(oldItem: LocalMedia, newItem: LocalMedia): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Equal content means LocalMedia.equals holds, so an unchanged row is not rebound.
         */
        override fun areContentsTheSame(oldItem: LocalMedia, newItem: LocalMedia): Boolean {
            return oldItem == newItem
        }
    },

) {
    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val it = holder.binding as ItemMontageImageBinding
        val data = getItem(position) as LocalMedia
        Glide.with(it.itemImage).load(data.path).into(it.itemImage)
        // A new listener on each bind replaces the recycled row's old one, so delete targets the
        // media that is shown now.
        it.montageDelete.setOnClickListener(MontageDeleteListener(this, holder, data))
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_montage_image
    }
}
