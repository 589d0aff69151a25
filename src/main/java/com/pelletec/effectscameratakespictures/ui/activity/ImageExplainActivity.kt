package com.pelletec.effectscameratakespictures.ui.activity

import android.content.Intent
import android.os.Bundle
import app.picker.PictureSelectorHelper
import com.pelletec.effectscameratakespictures.databinding.ActivityImageExplainBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.viewmodel.ImageExplainViewModel
import com.welsalia.base.util.ActivityNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The AI effect's explanation page ("imageType": 1 old photo, 2 childhood, 3 future self): its button opens the
 * picture selector; the first picked photo goes with the type to ImageResultActivity, and this page closes.
 */
class ImageExplainActivity : MYBaseActivity<ActivityImageExplainBinding, ImageExplainViewModel>() {
    private val viewModel by viewModel<ImageExplainViewModel>()
    override fun createViewModel() = viewModel

    val typeLazy = lazy { intent.getIntExtra("imageType", 0) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.flButton.setOnClickListener {
            PictureSelectorHelper.open(this) { list ->
                ActivityNavigator(this).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("imageType", typeLazy.value)
                    putExtra("imagePath", list[0].absolutePath)
                }.startActivity(ImageResultActivity::class.java, null)
                finish()
            }
        }
    }
}
