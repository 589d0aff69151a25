package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelletec.effectscameratakespictures.databinding.ActivityImageMattingLoadingBinding
import com.pelletec.effectscameratakespictures.viewmodel.ImageMattingLoadingViewModel
import com.pelletec.effectscameratakespictures.viewmodel.MattingErrorLambda
import com.pelletec.effectscameratakespictures.viewmodel.MattingRequestLambda
import com.pelletec.effectscameratakespictures.viewmodel.MattingResultLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 抠图加载页: sends the picked photo ("imagePath") to the segmentation request while the progress
 * bar runs, then hands the cut-out path to ImagePathCallback, which opens the result with
 * "templateData".
 */
class ImageMattingLoadingActivity : AppCompatActivity() {
    lateinit var binding: ActivityImageMattingLoadingBinding
    val viewModel by viewModel<ImageMattingLoadingViewModel>()
    val templateDataLazy = lazy { intent.getSerializableExtra("templateData") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageMattingLoadingBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        val path = intent.getStringExtra("imagePath") ?: ""
        val onResult = ImagePathCallback(this)
        lifecycleScope.launch { runProgress() }
        lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) { MattingRequestLambda(viewModel, path)() }
                viewModel.loadingState.value = true
                MattingResultLambda(onResult, viewModel)(result)
            } catch (e: Exception) {
                MattingErrorLambda(onResult)(e)
            }
        }
    }
}
