package com.pelletec.effectscameratakespictures.ui.stickers

import adapter.OnItemClickListener
import android.content.Intent
import android.view.View
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R
import com.zhihu.matisse.ui.MatisseActivity
import engine.GlideImageEngine
import picker.MediaPicker
import selection.CaptureSettings
import selection.SelectionOptions
import toast.ToastUtil

class StickersCenterTypeClickListener(val fragment: StickersCenterFragment) : OnItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as StickerBean
        // Stored before the permission request, so it is already set however the request ends.
        fragment.viewModel.selectedResourceTypeId.value = bean.resourceTypeId
        //打开相册
        PermissionHelper.request(
            fragment,
            StickersCenterFragment.storagePermissions.asList(),
            "存储权限说明\n选择手机相册照片，需要开启存储权限，否则无法正常使用",
            "请同意相关权限，否则无法正常使用",
            { ToastUtil.show(fragment, "拒绝将无法正常使用该功能,需要手动开启") },
        ) {
            val selector = MediaPicker(fragment)
            val mimeTypes = MimeType.ofImage()
            // Fields are assigned in turn and only the last value of each counts: one image,
            // counted, capture on, images only, newest first.
            val configuration = SelectionOptions.Holder.INSTANCE
            configuration.captureEnabled = false
            configuration.themeId = R.style.Matisse_Dracula
            configuration.selectionMode = 1
            configuration.countable = false
            configuration.captureSettings = null
            configuration.spanCount = 3
            configuration.thumbnailScale = 0.5f
            configuration.imageEngine = GlideImageEngine()
            configuration.sortOrder = null
            configuration.mimeTypes = mimeTypes
            configuration.exclusiveMimeTypes = true
            configuration.maxSelectable = -1
            configuration.countable = true
            configuration.maxSelectable = 1
            configuration.captureSettings = CaptureSettings("com.pelletec.effectscameratakespictures")
            configuration.captureEnabled = true
            //按时间排序
            configuration.sortOrder = "date_modified DESC"
            configuration.selectionMode = 1
            // Nothing is launched when the picker has no activity.
            val activity = selector.activity
            if (activity != null) {
                val intent = Intent(activity, MatisseActivity::class.java)
                // The request goes through the host fragment when it is still alive, so the result
                // comes back to that fragment.
                val hostFragment = selector.fragmentReference?.get()
                if (hostFragment != null) {
                    // The result arrives under 1104, which is not the editor's 1101, so the two
                    // pickers are told apart.
                    hostFragment.startActivityForResult(intent, 1104)
                } else {
                    activity.startActivityForResult(intent, 1104)
                }
            }
        }
    }
}
