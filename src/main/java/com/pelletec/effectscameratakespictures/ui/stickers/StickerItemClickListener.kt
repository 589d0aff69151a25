/*
 * Handles taps in the edit screen's sticker grid. An item without id or url is the add entry:
 * after storage permission is granted, it sets up the Matisse SelectionSpec and starts
 * MatisseActivity with request code 1101, so the picked image returns through the host's
 * onActivityResult. Any other item is checked for a lock flag. When ConfigUtil enables gating, a
 * locked item requires login and then VIP. Once it passes, the item becomes a BPStickerModel and
 * is handed to the fragment.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import adapter.OnItemClickListener
import android.content.Intent
import android.view.View
import com.welsalia.common.CommonLib
import com.welsalia.common.util.ConfigUtil
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.xiaopo.flying.sticker.data.BPStickerModel
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.R
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import com.zhihu.matisse.ui.MatisseActivity
import engine.GlideImageEngine
import toast.ToastUtil

class StickerItemClickListener(val fragment: StickerEditFragment) : OnItemClickListener {

    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as StickerBean
        // A missing id or url marks the placeholder add item rather than a real sticker.
        if (bean.id == null || bean.url == null) {
            // 添加
            PermissionHelper.request(
                fragment,
                StickerEditFragment.storagePermissions.toList(),
                "存储权限说明\n选择手机相册照片，需要开启存储权限，否则无法正常使用",
                "请同意相关权限，否则无法正常使用",
                { ToastUtil.show(fragment, "拒绝将无法正常使用该功能,需要手动开启") },
            ) {
                // The settings are written straight onto the SelectionSpec singleton instead of
                // going through Matisse's builder, so every field the picker reads is assigned
                // below.
                val picker = Matisse.from(fragment)
                val mimeTypes = MimeType.ofImage()
                // Fields are assigned in turn and only the last value of each counts: one image,
                // capture on, portrait, images only, newest first.
                val options = SelectionSpec.getInstance()
                options.showSingleMediaType = false
                options.themeId = R.style.Matisse_Dracula
                options.maxSelectable = 1
                options.capture = false
                options.captureStrategy = null
                options.spanCount = 3
                options.thumbnailScale = 0.5f
                options.imageEngine = GlideImageEngine()
                options.sortOrder = null
                options.mimeTypes = mimeTypes
                options.mediaTypeExclusive = true
                options.orientation = -1
                options.capture = true
                options.orientation = 1
                options.captureStrategy = CaptureStrategy("com.pelletec.effectscameratakespictures")
                options.showSingleMediaType = true
                // 按修改时间倒序排列
                options.sortOrder = "date_modified DESC"
                options.maxSelectable = 1
                // If Matisse holds no activity, nothing is launched and the grant callback ends
                // silently.
                val activity = picker.activity
                if (activity != null) {
                    val intent = Intent(activity, MatisseActivity::class.java)
                    // Starting from the fragment while it is still referenced routes the 1101
                    // result to the fragment's onActivityResult instead of the activity's.
                    val hostFragment = picker.fragmentRef?.get()
                    if (hostFragment != null) {
                        hostFragment.startActivityForResult(intent, 1101)
                    } else {
                        activity.startActivityForResult(intent, 1101)
                    }
                }
            }
        } else {
            // Only lockFlag equal to 1 counts as locked; null or any other value skips the checks.
            if (bean.lockFlag != null && bean.lockFlag == 1) {
                // When ConfigUtil is disabled, locked stickers are added with no login or VIP
                // check.
                if (ConfigUtil.isEnabled()) {
                    // Login is checked before VIP, so a logged-out user goes to login first and is
                    // not sent to the VIP screen on the same tap.
                    if (!CommonLib.isLoggedIn(fragment.requireContext())) {
                        ToastUtil.show(fragment, "请先登录~")
                        LoginActivity.LoginLauncher.startLoginWithDefaults(fragment)
                        return
                    }
                    if (!CommonLib.isVip(fragment.requireContext())) {
                        ToastUtil.show(fragment, "请先开通VIP，才能使用全部贴纸~")
                        VipFragment.VipLauncher.start(fragment, "leadToVip")
                        return
                    }
                }
            }
            // The sticker's url becomes the photo path with type 1, and the model goes to the
            // fragment's addStickerFromModel.
            val model = BPStickerModel()
            model.setPhotoPath(bean.url)
            model.setType(1)
            fragment.addStickerFromModel(model)
        }
    }
}
