package com.pelletec.effectscameratakespictures.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import app.pay.ViewClickListener
import app.picker.GlideImageLoader
import helper.SpHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.widget.GridSpacingItemDecoration
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ActivityMontageBinding
import com.pelletec.effectscameratakespictures.ui.adapter.MontageTypeAdapter
import com.pelletec.effectscameratakespictures.util.ActivityHelper
import com.pelletec.effectscameratakespictures.viewmodel.MontageViewModel
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import util.DimensionUtil
import statusbar.StatusBarUtil
import java.io.File

/**
 * Lets the user build a photo montage. Choosing a grid layout in the type list updates
 * selectedType, and its observer stores the position, rebuilds the grid spacing and span count,
 * and trims mediaList to the grid's cell count. The gallery picker allows as many photos as the
 * grid has cells, and its result refills mediaList, whose observer pushes the list to the adapter.
 * saveMontage writes the composed image as a JPEG under DCIM on the IO dispatcher, then has the
 * media scanner index it.
 */
class MontageNewActivity : BaseFragment<ActivityMontageBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel by viewModels<MontageViewModel>()

    /**
     * Cancelled in onPause so it cannot fire while the screen is not in front.
     */
    var timer: CountDownTimer? = null
    var timerRunning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
    }

    override fun isToolbarEnabled() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.back.setOnClickListener {
            requireActivity().finish()
        }

        binding.save.setOnClickListener(ViewClickListener(this, 4))


        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        // LiveData also delivers the current value once the view is created, so the grid is set up
        // for the stored layout without any tap.
        viewModel.selectedType.observe(viewLifecycleOwner) {
            // The chosen grid is the one the screen opens with next time (MontageViewModel reads it).
            SpHelper.putInt(requireContext(), "layout_config_position", viewModel.layoutConfigs.indexOf(it))
            binding.recyclerView.apply {
                //添加 Item 间隔
                for (index in 0 until itemDecorationCount) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(
                    GridSpacingItemDecoration(
                        it.column,
                        DimensionUtil.dp2px(get<Context>(), 10), true
                    )
                )
                (layoutManager as GridLayoutManager).spanCount = it.column

                // A new list object is posted, so observers fire. For example, 3 columns by 2 rows
                // keeps the first 6 photos, and a null list becomes empty.
                viewModel.mediaList.value = ArrayList<LocalMedia>().apply {
                    addAll(
                        viewModel.mediaList.value?.take(it.column * it.row) ?: ArrayList()
                    )
                }

            }
        }


        viewModel.mediaList.observe(viewLifecycleOwner) {
            // ResultCallback posts the same list object back, which a differ-based submitList
            // would not count as a change, so the full refresh follows.
            viewModel.adapter.submitList(it)
            viewModel.adapter.notifyDataSetChanged()
        }

        binding.addImage.setOnClickListener {
            // Room for as many photos as the chosen grid has cells.
            val type = viewModel.selectedType.value!!
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE)
                .setMaxSelectNum(type.column * type.row)
                .forResult(ResultCallback(this))
        }


        // The type adapter receives the selectedType LiveData itself, which links its list to the
        // observer above.
        binding.include.typeRecycler.adapter =
            MontageTypeAdapter(viewModel.selectedType).apply { submitList(viewModel.layoutConfigs) }

    }


    override fun onPause() {
        super.onPause()
        timer?.cancel()
    }

    /** Loads the picked photos and saves them as one montage (SaveSelectedMediaLambda). */
    suspend fun saveSelectedMedia(list: List<LocalMedia>) {
        // Both steps suspend, so this must be called from a coroutine.
        SaveSelectedMediaLambda(this, list).invoke()
    }

    /**
     * Draws the bitmaps into a grid of [index] columns (ThumbSaveCoroutine), written as a JPEG into the
     * DCIM/<app name> folder, then asks the media scanner to index that file, and returns the file.
     */
    suspend fun saveMontage(activity: MontageNewActivity, index: Int, list: List<Bitmap>): Any? {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            ), ActivityHelper.getActivity(activity).getString(R.string.app_name)
        )

        // Mutable holder that ThumbSaveCoroutine fills with the written file from inside the IO
        // block.
        val result = Ref.ObjectRef<File>()
        val dialog: DialogFragment? = null

        // Creating the folder and encoding the JPEG run off the main thread.
        withContext(Dispatchers.IO) {
            if (!file.exists()) {
                file.mkdirs()
            }
            ThumbSaveCoroutine(activity, index, list, file, result)()
        }

        dialog?.dismiss()

        // Runs after the IO block finishes, so the file is complete before gallery apps are told
        // to index it.
        MediaScannerConnection.scanFile(
            ActivityHelper.getActivity(activity),
            arrayOf(result.element.toString()),
            null,
            null
        )

        return result.element

    }

    class ResultCallback(private val activity: MontageNewActivity) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // The existing list is cleared and refilled in place, then reassigned to trigger
            // observers. If mediaList holds null, apply is skipped and the picked photos are
            // dropped.
            activity.viewModel.mediaList.value = activity.viewModel.mediaList.value?.apply {
                clear()
                addAll(result)
            }
        }

        /**
         * Cancelling the picker leaves the current photos unchanged.
         */
        override fun onCancel() {}
    }

}
