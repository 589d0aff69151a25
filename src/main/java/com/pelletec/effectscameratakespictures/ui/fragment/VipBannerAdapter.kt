/*
 * Supplies carousel pages for a list of drawable resource ids and reuses
 * VipFragment.BannerViewHolder, like the anonymous adapters in VipFragment. Each page inflates
 * item_home_banner through data binding with the banner's context. Binding a page only writes its
 * id into the binding's viewModel variable, so the layout decides how the image is shown.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemHomeBannerBinding
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class VipBannerAdapter(private val banner: Banner<*, *>, images: List<Int>) :
    BannerAdapter<Int, VipFragment.BannerViewHolder>(images) {
    override fun onBindView(
        holder: VipFragment.BannerViewHolder?,
        data: Int?,
        position: Int,
        size: Int
    ) {
        // A null holder is skipped, while a null id is assigned as it is.
        holder?.binding?.apply {
            viewModel = data // 简化赋值方式
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VipFragment.BannerViewHolder {
        // attachToParent is false because the recycler adds the view itself, while passing the
        // parent still gives the inflated root its layout params.
        return VipFragment.BannerViewHolder(
            DataBindingUtil.inflate<ItemHomeBannerBinding>(
                LayoutInflater.from(banner.context),
                R.layout.item_home_banner,
                parent,
                false
            )
        )
    }
}
