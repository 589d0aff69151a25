/*
 * Shows the stickers of one collection in a four-column grid and handles a tap on a sticker. The
 * list is filled by the view model, with pull-to-refresh and load-more both off. A locked sticker
 * first sends the user to login or to the VIP screen. When opened from the edit page, the tapped
 * sticker's URL is posted on EventBus and the activity closes. Otherwise a single-image picker
 * opens. The picked image's path starts StickerEditFragment, and the `url` field carries the
 * tapped sticker from `onItemClick` to `onActivityResult`.
 */
package com.pelletec.effectscameratakespictures.ui.stickers

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.CommonLib
import com.welsalia.common.util.ConfigUtil
import com.pelletec.effectscameratakespictures.BR
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentStickersListviewBinding
import com.pelletec.effectscameratakespictures.entity.StickerBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseListFragment
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.pelletec.effectscameratakespictures.ui.fragment.VipFragment
import com.pelletec.effectscameratakespictures.util.StringUtils
import com.pelletec.effectscameratakespictures.util.UriUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.SelectionSpec
import event.StickerSelectedEvent
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import toast.ToastUtil

class StickersListFragment : MYBaseListFragment<FragmentStickersListviewBinding, StickerBean>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Koin passes the fragment's arguments bundle to the view model, which reads
     * `collectionTypeId` and `fromEdit` from it.
     */
    val mViewModel: StickersListViewModel by viewModel {
        parametersOf(arguments)
    }

    /**
     * Each StickerBean binds to the item layout through `BR.item`, and passing this fragment
     * as listener routes taps to `onItemClick`.
     */
    private val mAdapter = object :
        CommonAdapter<StickerBean>(BR.item, itemCallback = ListHelper.getSimpleItemCallback(), itemClickListener = this) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_sticker_listview
        }
    }

    override val adapter: CommonAdapter<StickerBean> get() {
        return mAdapter
    }

    override val layoutManager: RecyclerView.LayoutManager get() {
        return GridLayoutManager(requireContext(), 4)
    }

    override fun isPullToRefreshEnabled(): Boolean {
        return false
    }

    override val viewModel: BaseViewModel get() {
        return mViewModel
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    /**
     * Set on every tap before the lock checks, so the sticker posted after an image is picked is
     * always the last one tapped.
     */
    private var url: String? = null
    /**
     * Wires the data binding to this fragment and the view model, makes the header's left icon
     * close the activity, then starts the first fetch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as FragmentStickersListviewBinding).lifecycleOwner = this
        (binding as FragmentStickersListviewBinding).page = this
        (binding as FragmentStickersListviewBinding).viewModel = mViewModel
        (binding as FragmentStickersListviewBinding).headerLayout.setOnLeftImageViewClickListener {
            activity?.finish()
        }

        // 重置分页状态后重新拉取
        mViewModel.page = 0
        mViewModel.loadedCount = 0
        mViewModel.load(LoadType.FETCH)

    }

    /**
     * Both branches apply the same lock gate before acting: posting the sticker directly when
     * `fromEdit` is true, or opening the image picker when it is false.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        val bean = item as StickerBean
        this.url = bean.url
        if (mViewModel.fromEdit) {
            // A sticker is locked only when `lockFlag` converts to 1 and VIP is enabled. A null
            // `lockFlag` gives null, which is not 1, so that sticker is usable. With VIP switched
            // off, every sticker is usable.
            if (bean.lockFlag?.toInt()==1 &&  ConfigUtil.isEnabled()) {
                // A logged-out user goes to login, and a logged-in non-VIP user goes to the VIP
                // screen. Both return without using the sticker, and only a VIP user falls
                // through.
                if (!CommonLib.isLoggedIn(requireContext())) {
                    ToastUtil.show(this@StickersListFragment, "请先登录~")
                    LoginActivity.LoginLauncher.startLoginWithDefaults(this@StickersListFragment)
                    return
                } else if (!CommonLib.isVip(requireContext())) {
                    ToastUtil.show(this@StickersListFragment, "请先开通VIP，才能使用全部贴纸~")
                    ActivityNavigator(this@StickersListFragment)
                        .putExtra("intent_vip_from", "")
                        .let { ActivityNavigator.startFragment(it, VipFragment::class.java) }
                    return
                }
            }

            // Hands the sticker to whichever screen subscribes to StickerSelectedEvent, then
            // closes this one.
            EventBus.getDefault().post(StickerSelectedEvent(bean.url.toString()))
            activity?.finish()
        } else {
            // Same lock gate as the edit branch, so a locked sticker never reaches the picker for
            // a non-VIP user.
            if (bean.lockFlag?.toInt()==1&&  ConfigUtil.isEnabled()) {
                if (!CommonLib.isLoggedIn(requireContext())) {
                    ToastUtil.show(this@StickersListFragment, "请先登录~")
                    LoginActivity.LoginLauncher.startLoginWithDefaults(this@StickersListFragment)
                    return
                } else if (!CommonLib.isVip(requireContext())) {
                    ToastUtil.show(this@StickersListFragment, "请先开通VIP，才能使用全部贴纸~")
                    ActivityNavigator(this@StickersListFragment)
                        .putExtra("intent_vip_from", "")
                        .let { ActivityNavigator.startFragment(it, VipFragment::class.java) }
                    return
                }
            }
            //相册
            val selectionCreator = Matisse.from(this@StickersListFragment)
                .choose(MimeType.ofImage()) //选择mine的类型
                .capture(true) //是否可以选择拍摄
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .captureStrategy(CaptureStrategy("com.pelletec.effectscameratakespictures"))
                .showSingleMediaType(true)
            // 按修改时间倒序排列
            SelectionSpec.getInstance().sortOrder = "date_modified DESC"
            // Allows one image only. Request code 1104 is what `onActivityResult` matches to
            // recognise this picker's result.
            selectionCreator
                .maxSelectable(1)
                .forResult(1104)
        }
    }


    /**
     * Acts only on RESULT_OK for request 1104, and uses just the first URI and first path,
     * matching `maxSelectable(1)`.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1104) {
            //图片路径
            val uriList = data!!.getParcelableArrayListExtra<Uri>("extra_result_selection")!!
            val mSelect = uriList[0]
            // 获取图片路径
            val mSelectPath = data.getStringArrayListExtra("extra_result_selection_path")!!
            var filePath = mSelectPath[0];
            mSelect.toString()
            // An empty path does nothing, so no edit screen opens and this screen stays.
            if (StringUtils.isNotEmpty(filePath)) {
                if (!File(filePath).exists() &&
                    !filePath.endsWith(".jpg") &&
                    !filePath.endsWith(".png") &&
                    !filePath.endsWith(".jpeg")
                ) {
                    filePath =
                        UriUtils.getPathFromUri(requireContext(), Uri.parse("content://media" + filePath))
                }

                // The edit screen reads the picture location from the "intent_photo_path" extra.
                val bundle = Bundle()
                bundle.putString("intent_photo_path", filePath)
                ActivityNavigator(this)
                    .apply { extras = bundle }
                    .let { ActivityNavigator.startFragment(it, StickerEditFragment::class.java) }

                // Posts the sticker stored at tap time 800 ms after starting the edit screen, then
                // closes this screen.
                lifecycleScope.launch {
                    delay(800)
                    EventBus.getDefault().post(StickerSelectedEvent(url!!))
                    activity?.finish()
                }

            }
        }
    }

}
