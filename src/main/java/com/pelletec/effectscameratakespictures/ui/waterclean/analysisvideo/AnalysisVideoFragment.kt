package com.pelletec.effectscameratakespictures.ui.waterclean.analysisvideo

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelletec.effectscameratakespictures.databinding.FragmentAnalysisVideoBinding
import com.pelletec.effectscameratakespictures.entity.AnalysisDataResult
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil

/**
 * The parsed video (argument "intent_analysis_video_bean", an AnalysisDataResult): it plays in a loop, and the
 * save button downloads it into the gallery.
 */
class AnalysisVideoFragment : MYBaseFragment<FragmentAnalysisVideoBinding, AnalysisVideoViewModel>() {
    override val viewModel: AnalysisVideoViewModel by viewModel()

    private val video by lazy {
        requireArguments().getParcelable<AnalysisDataResult>("intent_analysis_video_bean")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.videoView.setOnPreparedListener { it.isLooping = true }
        binding.videoView.setVideoPath(video.url)
        binding.videoView.start()
        binding.tvSave.setOnClickListener { onClickSave() }
    }

    fun onClickSave() {
        binding.tvSave.isEnabled = false
        lifecycleScope.launch {
            val uri = viewModel.saveVideo(video.url!!)
            binding.tvSave.isEnabled = true
            ToastUtil.show(this@AnalysisVideoFragment, if (uri != null) "视频已保存到相册" else "保存失败，请重新试试~")
        }
    }

    override fun onDestroyView() {
        binding.videoView.stopPlayback()
        super.onDestroyView()
    }
}
