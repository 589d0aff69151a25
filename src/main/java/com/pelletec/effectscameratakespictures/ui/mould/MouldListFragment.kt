/*
 * Shows the templates of one category in a two-column staggered grid. onActivityCreated wires the
 * binding, registers this fragment as the view model's DataLoadListener and configures the grid.
 * Only after that does it start the load. When the load completes, onDataLoaded builds an adapter
 * from templateInfos. A tap opens the template detail at once if storage permission is held;
 * otherwise PermissionCallback opens it after the permission is granted. openTemplateDetail passes
 * every loaded template to TemplateDetailActivity as JSON, together with the tapped position.
 */
package com.pelletec.effectscameratakespictures.ui.mould

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.dfqin.grantor.PermissionsUtil
import com.google.gson.Gson
import com.pelletec.effectscameratakespictures.data.constant.PermissionConstants
import com.pelletec.effectscameratakespictures.databinding.FragmentMouldListBinding
import com.pelletec.effectscameratakespictures.module.base.MYBaseFragment
import com.huawei.hms.videoeditor.template.HVETemplateInfo
import com.huawei.hms.videoeditor.ui.common.view.decoration.MStaggeredGridLayoutManager
import com.huawei.hms.videoeditor.ui.template.adapter.TemplatePagerAdapter
import com.huawei.hms.videoeditor.ui.template.bean.TemplateCacheData
import com.huawei.hms.videoeditor.ui.template.delegate.TemplateItemView
import com.huawei.hms.videoeditor.ui.template.module.activity.TemplateDetailActivity
import com.huawei.hms.videoeditor.ui.template.view.decoration.StaggeredDividerDecoration
import util.DimensionUtil
import logging.DebugLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MouldListFragment : MYBaseFragment<FragmentMouldListBinding, MouldListViewModel>(), MouldListViewModel.DataLoadListener {
    /*
    某个模板分类列表内容的View
     */
    override val viewModel: MouldListViewModel by viewModel { parametersOf(arguments) }
    fun isLazyLoad(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.lifecycleOwner = this
        // The listener must be set before getTemplates runs, because the callback calls it through
        // ?. and a result arriving with no listener would never reach onDataLoaded.
        viewModel.setListener(this)
        binding.page = this
        binding.viewModel = viewModel
        // Two spans in vertical orientation; GAP_HANDLING_NONE stops the manager from moving items
        // around to fill gaps.
        val mStaggeredGridLayoutManager = MStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            orientation = StaggeredGridLayoutManager.VERTICAL
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }

        binding.pagerRecyclerView.run {
            layoutManager = mStaggeredGridLayoutManager
            (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            setHasFixedSize(true)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Existing decorations are removed before the divider is added so it is not added on
            // top of earlier ones.
            // Always the first one: the rest move down as each is removed.
            val itemDecorationCount = itemDecorationCount
            for (i in 0 until itemDecorationCount) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(
                StaggeredDividerDecoration(
                    requireActivity().let { DimensionUtil.dp2px(it, 8) },
                    requireActivity().let { DimensionUtil.dp2px(it, 16) })
            )
            // A cache size of 0 keeps no off-screen views, so items scrolled back into view are
            // rebound.
            setItemViewCacheSize(0)
        }
        // The adapter is not set here; it is created in onDataLoaded once templates arrive.
        viewModel.getTemplates()
    }

    override fun onDataLoaded() {
        DebugLogger.e("********loadDataSuccess*********")
        // The whole template list is serialized to JSON only for this log line.
        DebugLogger.e(Gson().toJson(viewModel.templateInfos.value))
        DebugLogger.e("size：${viewModel.templateInfos.value?.size.toString()}")
        // Each load builds a new adapter from the current templateInfos, replacing any previous
        // one.
        binding.pagerRecyclerView.adapter =
            TemplatePagerAdapter(activity, viewModel.templateInfos.value,
                object : TemplateItemView.OnItemClickListener {
                    override fun onItemClick(position: Int) {
                        // The spread operator passes the STORAGE_2 array as the varargs permission
                        // list.
                        if (PermissionsUtil.hasPermission(
                                requireActivity(),
                                *PermissionConstants.STORAGE_2
                            )
                        ) {
                            openTemplateDetail(position)
                        } else {
                            // PermissionCallback keeps the tapped position, so a grant opens the
                            // same template the user chose.
                            PermissionsUtil.requestPermission(
                                requireActivity(), PermissionCallback(
                                    this@MouldListFragment, position
                                ), *PermissionConstants.STORAGE_2
                            )
                        }
                    }

                    // Items that fail to load are ignored.
                    override fun onLoadFailed(templateInfo: HVETemplateInfo?) {

                    }
                })
        binding.pagerRecyclerView.adapter?.notifyDataSetChanged()
    }

    fun openTemplateDetail(position: Int) {
        val intent = Intent(activity, TemplateDetailActivity::class.java)
        // Despite its name, this list holds the full JSON of each template, in list order, so the
        // position passed below indexes into it.
        val templateIds = ArrayList<String>()
        viewModel.templateInfos.value?.forEach {
            templateIds.add(Gson().toJson(it))
        }

        intent.putStringArrayListExtra("HVETemplateList", templateIds)
        intent.putExtra("HVETemplatePosition", position)
        intent.putExtra("HVETemplatePaging", 0)
        intent.putExtra("HVETemplateCategoryId", viewModel.categoryId)
        intent.putExtra(
            "TEMPLATES_COLOUNM",
            TemplateCacheData.getColumnName()
        )
        intent.putExtra("source", "")
        // The detail is opened with request code 1001.
        startActivityForResult(intent, 1001)
    }
}
