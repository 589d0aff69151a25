package com.pelletec.effectscameratakespictures.ui.activity

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.pelletec.effectscameratakespictures.databinding.ActivityFilterBinding
import com.pelletec.effectscameratakespictures.entity.RyLjTitleDTO
import com.pelletec.effectscameratakespictures.module.base.MYBaseActivity
import com.pelletec.effectscameratakespictures.util.TitleNavigator
import com.pelletec.effectscameratakespictures.viewmodel.FilterViewModel
import imagefilter.*
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtil
import java.io.File

class FilterActivity : MYBaseActivity<ActivityFilterBinding, BaseViewModel>(), TitleNavigator.Callback {

    private val filterViewModel by viewModel<FilterViewModel>()
    private var currentFilter: FilterEffect? = FilterEffect()
    private val imagePath by lazy {
        intent.getStringExtra("imagePath") ?: ""
    }
    private val titleDto by lazy {
        intent.getSerializableExtra("RyLjTitleDTO") as RyLjTitleDTO
    }

    companion object {
        val DEFAULT_VALUE = 0
    }

    override fun onFilterChanged(filter: FilterEffect?) {
        currentFilter = filter
        mViewBinding.imgSrc.filter = currentFilter

        // Pick the holder matching the chosen filter; groups and unknown filters are not held
        val holder = when (filter) {
            is Effect1 -> TitleNavigator.Holders.Effect1()
            is Effect2 -> TitleNavigator.Holders.Effect2()
            is Effect3 -> TitleNavigator.Holders.Effect3()
            is Effect4 -> TitleNavigator.Holders.Effect4()
            is Effect5 -> TitleNavigator.Holders.Effect5()
            is Effect6 -> TitleNavigator.Holders.Effect6()
            is Effect7 -> TitleNavigator.Holders.Effect7()
            is Effect8 -> TitleNavigator.Holders.Effect8()
            is Effect9 -> TitleNavigator.Holders.Effect9()
            is Effect10 -> TitleNavigator.Holders.Effect10()
            is Effect11 -> TitleNavigator.Holders.Effect11()
            is Effect12 -> TitleNavigator.Holders.Effect12()
            is Effect13 -> TitleNavigator.Holders.Effect13()
            is Effect14 -> TitleNavigator.Holders.Effect14()
            is Effect15 -> TitleNavigator.Holders.Effect15()
            is Effect16 -> TitleNavigator.Holders.Effect16()
            is Effect17 -> TitleNavigator.Holders.Effect17()
            is Effect18 -> TitleNavigator.Holders.Effect18()
            is Effect19 -> TitleNavigator.Holders.Effect19()
            is Effect20 -> TitleNavigator.Holders.Effect20()
            is Effect21 -> TitleNavigator.Holders.Effect21()
            is Effect22 -> TitleNavigator.Holders.Effect22()
            is Effect23 -> TitleNavigator.Holders.Effect23()
            is Effect24 -> TitleNavigator.Holders.Effect24()
            is Effect25 -> TitleNavigator.Holders.Effect25()
            is Effect26 -> TitleNavigator.Holders.Effect26()
            is Effect27 -> TitleNavigator.Holders.Effect27()
            is Effect28 -> TitleNavigator.Holders.Effect28()
            is Effect29 -> TitleNavigator.Holders.Effect29()
            is Effect30 -> TitleNavigator.Holders.Effect30()
            is Effect31 -> TitleNavigator.Holders.Effect31()
            is EffectGroup -> {
                for(i in 0 until filter.items.size) {
                    when(filter.items[i]) {
                        is Effect5 -> {
                            TitleNavigator.Holders.Effect5().filter = filter.items[i]
                        }
                    }
                }
                return
            }
            else -> return
        }
        holder.filter = filter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        TitleNavigator.navigate(titleDto.title, this)

        filterViewModel.savedImagePath.observe(this) {
            mViewBinding.imgSrc.setImage(File(imagePath))
        }
    }

    override fun onResume() {
        super.onResume()

        filterViewModel.savedImagePath.value = imagePath
    }

    override fun isToolbarEnabled(): Boolean = false

    override fun createViewModel(): BaseViewModel = filterViewModel

    fun save(view: View) {
        val image = mViewBinding.imgSrc.bitmap
        if (image != null) {
            ToastUtil.show(
                this,
                if (filterViewModel.saveBitmap(image)) "照片已保存至相册" else "保存失败"
            )
        }
    }

    fun back(view: View) {
        finish()
    }
}
