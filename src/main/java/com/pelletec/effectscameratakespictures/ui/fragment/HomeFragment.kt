/*
 * Shows the home screen: a horizontal list of sticker templates loaded by a paged refresh of
 * HomeViewModel, a fixed row of collage titles, and four entries into the photo effects. Tapping a
 * template stores it in selectedTemplate and then requests storage permission, handing
 * RejectNoticeAction and ImagePickerLauncher to PermissionHelper. When a result with request code
 * 1105 arrives, onActivityResult turns the first selected path into a usable file path. It then
 * opens StickerEditFragment with that path and the stored template, so the template only reaches
 * the editor if a tap came before the result.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentHomeBinding
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.entity.StickerTemplateBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseListFragment
import com.pelletec.effectscameratakespictures.ui.activity.ImageExplainActivity
import com.pelletec.effectscameratakespictures.ui.adapter.ItemClickHandler
import com.pelletec.effectscameratakespictures.ui.stickers.StickerEditFragment
import com.pelletec.effectscameratakespictures.util.StringUtils
import com.pelletec.effectscameratakespictures.util.UriUtils
import com.pelletec.effectscameratakespictures.viewmodel.FilterListViewModel
import com.pelletec.effectscameratakespictures.viewmodel.HomeViewModel
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 首页Fragment
 */
class HomeFragment : MYBaseListFragment<FragmentHomeBinding, StickerTemplateBean>() {

    private val homeViewModel by viewModel<HomeViewModel>()
    private val filterViewModel by viewModels<FilterListViewModel>()

    /**
     * Built once with the fragment, so each read of the adapter property below returns this same
     * instance and its list state.
     */
    private val mAdapter = object : CommonAdapter<StickerTemplateBean>(
        45, 0, ListHelper.getSimpleItemCallback<StickerTemplateBean>(), this, null
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_horizontal_image
    }

    companion object {
        val storagePermissions = listOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
        )
    }

    var selectedTemplate: StickerTemplateBean? = null

    /**
     * The base list fragment is handed homeViewModel here, so the fragment's own setup and the
     * base list logic use one model.
     */
    override val viewModel: BaseViewModel get() {
        return homeViewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (binding as FragmentHomeBinding).setLifecycleOwner(this)
        (binding as FragmentHomeBinding).setOnClickListener(this)
        (binding as FragmentHomeBinding).setViewModel(homeViewModel)
        // Paging counters are reset before REFRESH, so the first load starts from page 0 with
        // nothing counted yet.
        homeViewModel.loading.value = true
        homeViewModel.page = 0
        homeViewModel.loadedCount = 0
        homeViewModel.load(LoadType.REFRESH)

        (binding as FragmentHomeBinding).rvLv.adapter = object : CommonAdapter<RyLjTitleDTO>(
            43, 0, ListHelper.getSimpleItemCallback<RyLjTitleDTO>(), ItemClickHandler(this, 1), null
        ) {
            override fun getLayoutId(viewType: Int): Int = R.layout.item_lj_img
        }.apply {
            // Touching filterViewModel here creates it before the titles are shown
            submitList(filterViewModel.run {
                // The titles are a fixed list built here, not loaded; each entry pairs a caption
                // with a drawable and starts with 0, false and false.
                arrayListOf(
                    RyLjTitleDTO("我们不一样", R.drawable.home_collage_title_1, 0, false, false),
                    RyLjTitleDTO("开心一点", R.drawable.home_collage_title_2, 0, false, false),
                    RyLjTitleDTO("一起出去玩", R.drawable.home_collage_title_3, 0, false, false),
                )
            })
        }

        // The AI effects' entries: each photo effect's explanation page (imageType 1-3), then the cartoon page.
        val effects = binding.root.findViewById<ViewGroup>(R.id.home_effects)
        for (type in 1..3) {
            // The child index is type minus one, so children 0, 1 and 2 open imageType 1, 2 and 3;
            // this depends on the child order in the layout.
            effects.getChildAt(type - 1).setOnClickListener {
                startActivity(Intent(requireContext(), ImageExplainActivity::class.java).putExtra("imageType", type))
            }
        }
        // Child 3 must be the cartoon entry, the fourth child of home_effects.
        effects.getChildAt(3).setOnClickListener { ActivityNavigator.startFragment(ActivityNavigator(this), FacialMangaFragment::class.java) }
    }

    /**
     * Each read builds a new horizontal LinearLayoutManager rather than reusing one.
     */
    override val layoutManager: RecyclerView.LayoutManager
        get() = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

    override val adapter: CommonAdapter<StickerTemplateBean>
        get() = mAdapter

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        // The cast throws if the item is not a StickerTemplateBean; the value is kept so the later
        // picker result can attach it.
        selectedTemplate = item as StickerTemplateBean
        // Ask for storage access before picking a photo from the gallery
        PermissionHelper.request(
            this,
            storagePermissions.toList(),
            "存储权限说明\n选择手机相册照片，需要开启存储权限，否则无法正常使用",
            "请同意相关权限，否则无法正常使用",
            RejectNoticeAction(this),
            ImagePickerLauncher(this)
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing Intent ends here, so a canceled pick opens nothing.
        if (data == null || resultCode != Activity.RESULT_OK) return
        if (requestCode == 1105) {
            val path = data.getParcelableArrayListExtra<Uri>("extra_result_selection")
            val path2 = data.getStringArrayListExtra("extra_result_selection_path")

            path!![0].toString()
            // Only the first selection is used, and both extras must be present or the non-null
            // assertions throw.
            var picPath = path2!![0]

            // An empty path skips the rest, so no editor is opened.
            if (StringUtils.isNotEmpty(picPath)) {
                if (!File(picPath).exists() && !picPath.endsWith(".jpg") && !picPath.endsWith(".png")
                    && !picPath.endsWith(
                        ".jpeg"
                    )
                ) {
                    picPath = UriUtils.getPathFromUri(requireContext(), Uri.parse("content://media$picPath"))
                }

                val bundle = Bundle().apply {
                    putString("intent_photo_path", picPath) //图片本地路径(单个)
                    putParcelable("intent_sticker_template_data", selectedTemplate)
                }
                // The bundle is set as the navigator's extras before startFragment, so the editor
                // is started with both the photo path and the template.
                ActivityNavigator(this).apply {
                    extras = bundle
                    ActivityNavigator.startFragment(this, StickerEditFragment::class.java)
                }
            }
        }
    }


}
