/*
 * Gates photo picking for the cartoon-style feature and wires this screen's header actions. When
 * ConfigUtil.isEnabled() is true, a user must be logged in and be VIP before the flow continues.
 * Storage and camera permissions are then requested, and the first picked photo's path goes to
 * ChangePhotoFragment with change_photo_type 1. onActivityCreated binds the fragment and its view
 * model to the layout. Its header buttons either close the activity or show a feedback dialog.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.Manifest
import android.os.Bundle
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.CommonLib
import com.welsalia.common.common.UserStore
import com.welsalia.common.util.ConfigUtil
import com.welsalia.permission.PermissionHelper
import com.pelletec.effectscameratakespictures.databinding.FragmentFacialMangaBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.pelletec.effectscameratakespictures.ui.dialog.FeedBackDialog
import com.pelletec.effectscameratakespictures.viewmodel.FacialMangaViewModel
import com.pelletec.effectscameratakespictures.viewmodel.click
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.welsalia.common.module.base.ActionDispatcher
import app.picker.PictureSelectorHelper
import toast.ToastUtil

class FacialMangaFragment : MYBaseFragment<FragmentFacialMangaBinding, FacialMangaViewModel>() {

    companion object {
        internal const val DEFAULT_INDEX = 0
    }

    /**
     * Built once on first access, with an empty arguments Bundle and an ActionDispatcher given
     * this fragment and 4.
     */
    private val feedBackDialog by lazy {
        FeedBackDialog().apply {
            arguments = Bundle().apply {

            }
            clickListener = ActionDispatcher(this@FacialMangaFragment, 4)
        }
    }

    override val viewModel by viewModel<FacialMangaViewModel>()


    /**
     * 按需校验登录与会员后,申请权限并打开图片选择
     */
    fun checkVipAndPermissions() {
        // Login and VIP checks run only when this returns true; otherwise the method goes straight
        // to the permission request.
        if (ConfigUtil.isEnabled()) {
            // With no stored user, a toast is shown and login opens, and the early return keeps
            // permissions from being requested.
            if (UserStore.getUser(requireContext()) == null) {
                ToastUtil.show(this, "请先登录~")
                LoginActivity.LoginLauncher.startLoginWithDefaults(this)
                return
            }
            // A logged-in user without VIP is sent to VipFragment with an empty "intent_vip_from"
            // extra, and the method stops there.
            if (!CommonLib.isVip(requireContext())) {
                val navigator = ActivityNavigator(this)
                navigator.putExtra("intent_vip_from", "")
                ActivityNavigator.startFragment(navigator, VipFragment::class.java)
                return
            }
        }
        val list = listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        val message: String =
            ("文件读写权限:用于读取手机中的图片 \n" +
                    "摄像头权限:用于拍摄图片 \n" +
                    "无权限则无法正常使用此功能")
        val deniedMsg: String = "未获得权限,无法继续"
        PermissionHelper.request(
            this,
            list,
            message,
            deniedMsg,
            {
            },
            {
                // The picture selector opens only from the second callback; the first callback
                // does nothing. The first picked photo opens the cartoon styles (type 1).
                PictureSelectorHelper.open(requireActivity()) { list ->
                    ActivityNavigator(this).apply {
                        putExtra("change_photo_type", 1)
                        putExtra("extra_select_photo_path", list[0].absolutePath)
                        ActivityNavigator.startFragment(this, ChangePhotoFragment::class.java)
                    }
                }
            },
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@FacialMangaFragment
            // The view model's click extension is given this fragment before the binding's page
            // and viewModel variables are assigned.
            this@FacialMangaFragment.viewModel.click(this@FacialMangaFragment)
            page = this@FacialMangaFragment
            viewModel = this@FacialMangaFragment.viewModel

            // The left header icon finishes the hosting activity, and the right one shows the
            // lazily built feedback dialog in the parent fragment manager with an empty tag.
            headerTitle.setOnLeftImageViewClickListener { requireActivity().finish() }
            headerTitle.setOnRightImageViewClickListener { feedBackDialog.show(parentFragmentManager, "") }

        }


    }

    override fun isToolbarEnabled(): Boolean = false

}
