package com.pelletec.effectscameratakespictures.ui.stickers

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentStickersCenterBinding
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.entity.StickersTypeBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.util.StringUtils
import com.pelletec.effectscameratakespictures.util.UriUtils
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.ActivityNavigator
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * The Stickers tab: the sticker collections (types) from MainApi's getAllStickerTypes and the stickers from
 * getStickerList. A collection opens its sticker list (StickersCenterCollectionClickListener); a sticker asks
 * for a photo (StickersCenterTypeClickListener, request 1104), which opens the sticker editor with the photo
 * and the sticker's collection chosen.
 */
class StickersCenterFragment : MYBaseFragment<FragmentStickersCenterBinding, StickersCenterViewModel>(),
    StickersCenterViewModel.StickersCenterListener {

    companion object {
        val storagePermissions: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    override val viewModel: StickersCenterViewModel by viewModel()

    /** A tab of the main screen: no title bar of its own. */
    override fun isToolbarEnabled(): Boolean = false

    private val collectionAdapter = object : CommonAdapter<StickersTypeBean>(
        BR.item,
        itemCallback = ListHelper.getSimpleItemCallback(),
        itemClickListener = StickersCenterCollectionClickListener(this)
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_dialog_sticker_type
    }

    private val stickerAdapter = object : CommonAdapter<StickerBean>(
        BR.item,
        itemCallback = ListHelper.getSimpleItemCallback(),
        itemClickListener = StickersCenterTypeClickListener(this)
    ) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_dialog_sticker_other
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.listener = this
        binding.rvCollections.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvCollections.adapter = collectionAdapter
        binding.rvStickers.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvStickers.adapter = stickerAdapter

        viewModel.execute { viewModel.loadStickerTypes() }
            .onSuccess { viewModel.applyStickerTypes(it) }
            .onError { CenterCompleteLambda(viewModel)(it) }
        viewModel.execute { viewModel.loadStickers() }
            .onSuccess { CenterListLoadLambda(viewModel)(it) }
            .onError { CenterErrorLambda(viewModel)(it) }
    }

    override fun onStickerTypesLoaded() {
        collectionAdapter.submitList(viewModel.stickerTypes.value)
    }

    override fun onStickerTypesLoadFailed() {
        ToastUtil.show(this, "加载贴纸分类错误，请重新尝试~")
    }

    override fun onStickersLoaded() {
        stickerAdapter.submitList(viewModel.stickers.value)
    }

    override fun onStickersLoadFailed() {
        ToastUtil.show(this, "加载贴纸失败~")
    }

    /**
     * The photo picked for a sticker (request 1104) opens the editor with it and with the sticker's
     * collection chosen.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || requestCode != 1104 || data == null) return
        var photoPath = data.getStringArrayListExtra("extra_result_selection_path")?.firstOrNull()
        if (!StringUtils.isNotEmpty(photoPath)) return
        if (!File(photoPath!!).exists() && !photoPath.endsWith(".jpg") && !photoPath.endsWith(".png") && !photoPath.endsWith(".jpeg")) {
            photoPath = UriUtils.getPathFromUri(requireContext(), Uri.parse("content://media$photoPath"))
        }
        val bundle = Bundle()
        bundle.putString("intent_photo_path", photoPath)
        viewModel.selectedResourceTypeId.value?.let { bundle.putLong("intent_single_material_type_id", it) }
        val navigator = ActivityNavigator(this)
        navigator.extras = bundle
        ActivityNavigator.startFragment(navigator, StickerEditFragment::class.java)
    }
}
