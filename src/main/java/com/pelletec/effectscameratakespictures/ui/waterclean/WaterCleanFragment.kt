package com.pelletec.effectscameratakespictures.ui.waterclean

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelletec.effectscameratakespictures.databinding.FragmentWaterCleanBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.view.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 视频链接解析：the user pastes a share link, it is parsed on the server (signed request), and the parsed
 * video opens after the reward gate (AnalysisResultHandler).
 */
class WaterCleanFragment : MYBaseFragment<FragmentWaterCleanBinding, WaterCleanViewModel>() {
    override val viewModel: WaterCleanViewModel by viewModel()

    /** The reward dialog's countdown, running while the dialog shows. */
    var countDownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvParse.setOnClickListener { onClickParse() }
    }

    fun onClickParse() {
        val link = binding.etLink.text.toString()
        val loadingDialog = LoadingDialog()
        loadingDialog.showDialog(childFragmentManager)
        lifecycleScope.launch {
            val result = try {
                signedAnalysisRequest(link, System.currentTimeMillis().toString())
            } catch (e: Exception) {
                handleAnalysisError(loadingDialog, e)
                return@launch
            }
            handleAnalysisResult(loadingDialog, result)
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }
}
