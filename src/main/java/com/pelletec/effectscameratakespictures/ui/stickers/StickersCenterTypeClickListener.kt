/*
 * Handles taps on resource-type items in the sticker center. It stores the item's resourceTypeId
 * in the view model, then requests storage permission. Once permission is granted, it sets up the
 * Matisse SelectionSpec for one image and launches MatisseActivity with request code 1104. The
 * type id is written before the permission prompt, so it stays set even when permission is refused
 * and nothing is picked.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import adapter.OnItemClickListener
import android.content.Intent
import android.view.View
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity
import engine.GlideImageEngine
import toast.ToastUtil

class StickersCenterTypeClickListener(val fragment: StickersCenterFragment) : OnItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as StickerBean
        fragment.viewModel.selectedResourceTypeId.value = bean.resourceTypeId
        //打开相册
        PermissionHelper.request(
            fragment,
            StickersCenterFragment.storagePermissions.asList(),
            "存储权限说明\n选择手机相册照片，需要开启存储权限，否则无法正常使用",
            "请同意相关权限，否则无法正常使用",
            { ToastUtil.show(fragment, "拒绝将无法正常使用该功能,需要手动开启") },
        ) {
            val selector = Matisse.from(fragment)
            val mimeTypes = MimeType.ofImage()
            // Fields are assigned in turn and only the last value of each counts: one image,
            // capture on, portrait, images only, newest first.
            val configuration = SelectionSpec.getInstance()
            configuration.showSingleMediaType = false
            configuration.themeId = R.style.Matisse_Dracula
            configuration.maxSelectable = 1
            configuration.capture = false
            configuration.captureStrategy = null
            configuration.spanCount = 3
            configuration.thumbnailScale = 0.5f
            configuration.imageEngine = GlideImageEngine()
            configuration.sortOrder = null
            configuration.mimeTypes = mimeTypes
            configuration.mediaTypeExclusive = true
            configuration.orientation = -1
            configuration.capture = true
            configuration.orientation = 1
            configuration.captureStrategy = CaptureStrategy("com.pelletec.effectscameratakespictures")
            configuration.showSingleMediaType = true
            //按时间排序
            configuration.sortOrder = "date_modified DESC"
            configuration.maxSelectable = 1
            // Without an activity held by Matisse, nothing is launched.
            val activity = selector.activity
            if (activity != null) {
                val intent = Intent(activity, MatisseActivity::class.java)
                // Launching from the still-referenced fragment delivers request code 1104 to its
                // onActivityResult. The code differs from the edit screen's 1101, so the two
                // pickers' results can be told apart.
                val hostFragment = selector.fragmentRef?.get()
                if (hostFragment != null) {
                    hostFragment.startActivityForResult(intent, 1104)
                } else {
                    activity.startActivityForResult(intent, 1104)
                }
            }
        }
    }
}
