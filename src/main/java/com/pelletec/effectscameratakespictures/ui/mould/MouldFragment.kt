/*
 * Builds the template screen around a ViewPager2 with one template grid page per column. It uses
 * two view models. A Koin-injected MouldViewModel holds the column list and the selected index. A
 * HVETemplateHomeModel scoped to this fragment loads the columns and publishes categories and
 * errors as LiveData. Selecting a pager page writes its position into selectedIndex and redraws
 * the classify list, so that list can mark the current entry.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.pelletec.effectscameratakespictures.databinding.FragmentMouldBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.pelletec.effectscameratakespictures.ui.activity.DispatchingObserver
import com.pelletec.effectscameratakespictures.ui.activity.FunctionObserver
import com.pelletec.effectscameratakespictures.ui.fragment.TemplateFragment
import com.pelletec.effectscameratakespictures.ui.waterclean.WaterCleanFragment
import com.welsalia.base.util.ActivityNavigator
import com.huawei.hms.videoeditor.materials.HVEColumnInfo
import com.huawei.hms.videoeditor.ui.template.viewmodel.HVETemplateHomeModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 模版界面
 */
class MouldFragment : MYBaseFragment<FragmentMouldBinding, MouldViewModel>() {
    private val mouldViewModel by viewModel<MouldViewModel>()
    /**
     * The base class's viewModel is satisfied by the Koin-injected instance.
     */
    override val viewModel: MouldViewModel get() = mouldViewModel

    var templateHomeModel: HVETemplateHomeModel? = null
    companion object {
        const val DEFAULT_POSITION = 0
    }
    fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // Because the provider is scoped to this fragment, the instance lives as long as the
        // fragment does.
        templateHomeModel = ViewModelProvider(this).get(HVETemplateHomeModel::class.java)
        binding.page = this
        binding.viewModel = viewModel
        templateHomeModel?.initColumns()
        // The tab's entries to the local templates page and the video link page, opened as the app opens pages.
        binding.tvLocalTemplates.setOnClickListener { ActivityNavigator.startFragment(ActivityNavigator(this), TemplateFragment::class.java) }
        binding.tvWaterClean.setOnClickListener { ActivityNavigator.startFragment(ActivityNavigator(this), WaterCleanFragment::class.java) }

        val categoryListLambda = CategoryListLambda(this)
        // The nullable cast lets a null category list through to CategoryListLambda.
        templateHomeModel?.hveCategoryList?.observe(viewLifecycleOwner, DispatchingObserver(1) { categoryListLambda(it as List<HVEColumnInfo>?) })
        templateHomeModel?.errorString?.observe(viewLifecycleOwner, FunctionObserver(1) { ErrorLogLambda(it as String?) })

        binding.viewPager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Each page is the category's own template grid, which reads its category id from
                // the arguments.
                val columnId = viewModel.columnList[position].columnId
                // With three columns there are pages 0 to 2, and page 1 receives
                // columnList[1].columnId under "extra_select_result".
                return MouldListFragment().apply { arguments = bundleOf("extra_select_result" to columnId) }
            }
            override fun getItemCount(): Int {
                // The page count comes from the same list createFragment indexes, so each position
                // it receives is in range.
                return viewModel.columnList.size
            }
        }
        // With saving disabled, the pager and its fragment adapter are not saved or restored with
        // the view hierarchy.
        binding.viewPager2.isSaveEnabled = false

        // The guard matters because ViewPager2 rejects a limit of 0. It reads the list size once,
        // here, so five columns keep all five pages alive.
        if (viewModel.columnList.isNotEmpty()) binding.viewPager2.offscreenPageLimit = viewModel.columnList.size//预加载全部页面
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This runs before the classify list is rebound, so each row reads the new index.
                // If that list has no adapter yet, the return skips the refresh.
                viewModel.selectedIndex.value = position
                (binding.recyclerClassify.adapter ?: return).notifyDataSetChanged()
            }
        })
    }

}
