/*
 * A screen that shows a chosen photo under a horizontal list of photo types and displays the
 * processed result reported back by ChangePhotoViewModel. The view model is built with this
 * fragment's arguments and reaches the fragment through the PhotoChangeListener that
 * onActivityCreated registers. A successful result arrives as Base64 text and replaces the photo
 * with a decoded bitmap. An empty result or a cancel shows a toast, and both paths dismiss the
 * progress dialog.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import androidx.recyclerview.widget.LinearLayoutManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.bumptech.glide.Glide
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentChangePhotoBinding
import com.pelletec.effectscameratakespictures.entity.ChangePhotoTypeBean
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.ui.dialog.ProgressDialog
import com.pelletec.effectscameratakespictures.util.StringUtils
import com.pelletec.effectscameratakespictures.viewmodel.ChangePhotoViewModel
import toast.ToastUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChangePhotoFragment:
    MYBaseFragment<FragmentChangePhotoBinding, ChangePhotoViewModel>(), ChangePhotoViewModel.PhotoChangeListener {
    /**
     * Koin receives the fragment's arguments bundle as the definition parameter for this view
     * model.
     */
    private val changePhotoViewModel by viewModel<ChangePhotoViewModel> { parametersOf(arguments) }
    var photoBitmap: Bitmap? = null
    /**
     * Created together with the fragment, with its message passed in through the arguments under
     * the key "msg".
     */
    val progressDialog =
        ProgressDialog().apply {
            val args = Bundle().apply {
                putString("msg", "提交中...")
            }
            arguments = args
        }

    /**
     * Gives the base class the same Koin instance used throughout this fragment.
     */
    override val viewModel: ChangePhotoViewModel get() = changePhotoViewModel

    fun shouldShowProgress(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // Set before any processing, so onPhotoSelected and onCancel reach this fragment.
        viewModel.listener = this
        binding.page = this
        binding.viewModel = viewModel
        // The left header icon closes the whole activity, not just this fragment.
        binding.headerLayout.setOnLeftImageViewClickListener { requireActivity().finish() }

        // 加载照片
        loadPhoto()

        // CommonAdapter 列表
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Item clicks go to ChangePhotoItemClickListener, which receives this fragment, and the
        // list is submitted once from viewModel.photoTypes.
        binding.recyclerView.adapter =
            object : CommonAdapter<ChangePhotoTypeBean>(
                45, 0,
                ListHelper.getSimpleItemCallback<ChangePhotoTypeBean>(),
                ChangePhotoItemClickListener(this),
                null
            ) {
                override fun getLayoutId(position: Int) = R.layout.item_change_photo_type
            }.apply {
                submitList(viewModel.photoTypes)
            }
    }

    /**
     * When data is non-empty, it is decoded with Base64.DEFAULT into bytes, which are decoded into
     * a bitmap that replaces the image Glide loaded. The bitmap is also kept in photoBitmap.
     */
    override fun onPhotoSelected(data: String) {
        progressDialog.dismiss()
        if (StringUtils.isNotEmpty(data)) {
            val base64 = Base64.decode(data, Base64.DEFAULT)
            photoBitmap =  BitmapFactory.decodeByteArray(base64, 0, base64.size);
            binding.ivPhoto.setImageBitmap(photoBitmap)
        } else {
            ToastUtil.show(this, "处理失败，请选择有人物的图片重新试试吧~")
        }
    }

    /**
     * 加载图片
     */
    fun loadPhoto() {
        val context = requireActivity()
        // Glide is tied to the host activity and loads the view model's selectedPhotoPath into the
        // same ImageView that results later overwrite.
        Glide.with(context).load(viewModel.selectedPhotoPath).into(binding.ivPhoto)
    }

    /**
     * The toast appears before the progress dialog is dismissed.
     */
    override fun onCancel() {
        ToastUtil.show(this, "处理失败，请重新尝试~")
        progressDialog.dismiss()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
