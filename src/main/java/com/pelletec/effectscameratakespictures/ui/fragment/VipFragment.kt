/*
 * Runs the VIP purchase screen on top of a base VIP fragment. It styles two image carousels, binds
 * the view model and click handler to the layout, and reacts to the result of loading the goods
 * list. The retention good picked in onLoadGoodsResult is what onKeyBack later checks to choose
 * between a countdown dialog and leaving through exitToMain. In onDestroy the view model's elapsed
 * countdown is added to a stored total and saved to preferences. VipLauncher starts the screen
 * with the source extra that fromSource reads back.
 */
package com.pelletec.effectscameratakespictures.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.ActivityNavigator
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.FragmentVipBinding
import com.pelletec.effectscameratakespictures.databinding.ItemHomeBannerBinding
import com.pelletec.effectscameratakespictures.ui.activity.MainActivity
import com.pelletec.effectscameratakespictures.viewmodel.VipViewModel
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import util.DimensionUtil
import statusbar.StatusBarUtil
import logging.DebugLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import helper.SpHelper
import toast.ToastUtil

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {
    /**
     * Holds the item binding so onBindView can write a drawable id into it. VipBannerAdapter
     * shares this holder.
     */
    class BannerViewHolder(val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root)

    // 打开VIP页面时携带的来源
    private val fromSource: String by lazy {
        /**
         * It is lazy, so the host activity's intent is read only on first use. A missing extra
         * falls back to an empty string, so the comparison in exitToMain simply fails.
         */
        requireActivity().intent.getStringExtra("intent_vip_from") ?: ""
    }

    /**
     * The view model is resolved with the fragment's arguments passed as its construction
     * parameter.
     */
    private val vipViewModel: VipViewModel by viewModel { parametersOf(arguments) }

    /**
     * onActivityCreated runs after onViewCreated, so mViewBinding and viewLifecycleOwner are
     * already available here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        StatusBarUtil.setTransparent(requireActivity())

        StatusBarUtil.setLightMode(requireActivity())

        // 图片资源id
        val images =  listOf(
            R.drawable.vip_banner_1,
            R.drawable.vip_banner_2,
            R.drawable.vip_banner_3
        )

        // The observer is registered with viewLifecycleOwner rather than the fragment, so the
        // banner follows the view's lifetime.
        val banner = mViewBinding.banner
        banner.apply {
            // 添加观察者（重要！）
            addBannerLifecycleObserver(viewLifecycleOwner)

            // 指示器样式配置
            setIndicatorNormalColor(Color.LTGRAY)         // 未选中颜色
            setIndicatorSelectedColor(Color.WHITE)        // 选中颜色
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)  // 居中显示

            // 圆形指示器设置
            setIndicatorMargins(IndicatorConfig.Margins().apply {
                // The 10 dp margin is converted to pixels for the current screen, for example 30
                // px at density 3.0.
                bottomMargin = DimensionUtil.dp2px(requireContext(),10) // 距离底部dp
            })
            setIndicator(CircleIndicator(context))

            // 画廊效果配置
            setBannerGalleryMZ(0, 0.9f) // 第一个0表示间距，0.9表示缩放比例

            addPageTransformer(AlphaPageTransformer(0.5f)) // 透明度动画
        }

        // Three drawable ids give three pages. Binding a page only hands its id to the item
        // layout's viewModel variable.
        val adapter = object : BannerAdapter<Int, BannerViewHolder>(images) {
            override fun onBindView(
                holder: BannerViewHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                holder?.binding?.apply {
                    viewModel = data // 简化赋值方式
                }
            }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                return BannerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(banner.context),
                        R.layout.item_home_banner,
                        parent,
                        false
                    )
                )
            }
        }
        // The adapter is attached last, after indicator, gallery and transformer settings are in
        // place.
        banner.setAdapter(adapter)

        // 图片资源id
        val images2 =  listOf(
            R.drawable.vip_banner2_1,
            R.drawable.vip_banner2_2,
            R.drawable.vip_banner2_3
        )

        // The second carousel copies the first one's setup with the second image set. Its inflater
        // uses banner2's context.
        val banner2 = mViewBinding.banner2
        banner2.apply {
            // 添加观察者（重要！）
            addBannerLifecycleObserver(viewLifecycleOwner)

            // 指示器样式配置
            setIndicatorNormalColor(Color.LTGRAY)         // 未选中颜色
            setIndicatorSelectedColor(Color.WHITE)        // 选中颜色
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)  // 居中显示

            // 圆形指示器设置
            setIndicatorMargins(IndicatorConfig.Margins().apply {
                bottomMargin = DimensionUtil.dp2px(requireContext(),10) // 距离底部dp
            })
            setIndicator(CircleIndicator(context))

            // 画廊效果配置
            setBannerGalleryMZ(0, 0.9f) // 第一个0表示间距，0.9表示缩放比例

            addPageTransformer(AlphaPageTransformer(0.5f)) // 透明度动画
        }

        val adapter2 = object : BannerAdapter<Int, BannerViewHolder>(images2) {
            override fun onBindView(
                holder: BannerViewHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                holder?.binding?.apply {
                    viewModel = data // 简化赋值方式
                }
            }

            override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
                return BannerViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(banner2.context),
                        R.layout.item_home_banner,
                        parent,
                        false
                    )
                )
            }
        }
        banner2.setAdapter(adapter2)
    }

    /**
     * Tells the base class not to show its goods list. getRecyclerViewContent below still hands it
     * a detached RecyclerView, so it gets a non-null view.
     */
    override fun isShowGoodsList(): Boolean = false

    override fun initCustomView() {}

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun getReCheckVip(): TextView = mViewBinding.reCheckVip

    override fun getProtocol(): TextView = mViewBinding.protocol

    override fun getTitleTips(): Int {
        return 45
    }

    override fun getRecyclerViewContent(): RecyclerView {
        // VIP页面不显示RecyclerView，创建一个空的
        return RecyclerView(requireContext())
    }


    override fun getTextColor(): Int {
        // 使用白色文字
        return resources.getColor(R.color.white)
    }

    override fun getViewModel(): VipViewModel {
        return vipViewModel
    }


    // 重写onViewCreated以设置BindingData
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super must run first so mViewBinding exists. The lifecycleOwner lets LiveData
        // expressions in the layout refresh the views.
        super.onViewCreated(view, savedInstanceState)
        
        // 设置LifecycleOwner，这是DataBinding能够工作的关键
        mViewBinding.lifecycleOwner = this
        
        // 设置ViewModel
        mViewBinding.viewModel = getViewModel()
        
        // 设置点击事件监听器 - 直接设置为this
        mViewBinding.onClickListener = this
    }

    /**
     * 当商品列表加载完成时的回调
     * 
     * @param isSuccess 是否加载成功
     */
    override fun onLoadGoodsResult(isSuccess: Boolean) {
        // find takes the first wrap whose reducedSwitch is exactly true, so null counts as false.
        // For flags [false, null, true] the third good is picked. A null list leaves goodInfo
        // null.
        if (isSuccess) {
            // 从商品列表中找到reduced_switch为true的商品
            val targetGoodInfo = getViewModel().goodInfoWrapList?.find { goodInfoWrap ->
                goodInfoWrap.goodInfo.reducedSwitch == true
            }?.goodInfo
            
            // 更新goodInfo，没有找到时为null
            getViewModel().goodInfo = targetGoodInfo
            // The list is published after goodInfo is set, so observers reacting to it already see
            // the chosen retention good.
            getViewModel().goodInfoList.value = getViewModel().goodInfoWrapList
        } else { 
            // 显示Toast提示
            ToastUtil.show(this, "加载商品信息失败，请稍后再试")
            // 结束当前页面，返回上一页
            finishPage()
        }
    }

    /**
     * 当点击返回键时被调用
     */
    override fun onKeyBack(): Boolean {
        // 直接获取挽留弹窗的商品
        val vipBackDialogGoodInfo = getViewModel().goodInfo
        
        // 如果有该商品信息，启动倒计时并显示返回确认弹窗
        return if (vipBackDialogGoodInfo != null) {
            // The countdown starts before the dialog is shown. Both branches return true, so the
            // back press is always consumed here.
            getViewModel().startCountdown()
            com.rainy.dialog.bindDialog(VipBackDialogConfig(this, vipBackDialogGoodInfo)).show(this)
            true
        } else {
            exitToMain(this)
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An empty LiveData counts as 0. For example, 5000 ms elapsed plus a stored 12000 saves
        // 17000 under "lastVipTime". With no context nothing is saved.
        val currentCountdown = getViewModel().elapsedMillis.value ?: 0L
        val lastTime = getViewModel().lastVipTime
        val updateTime = currentCountdown + lastTime
        context?.let {
            SpHelper.put(
                it,
                "lastVipTime",
                updateTime
            )
        }
    }

    /**
     * 退出到主页面的逻辑
     */
    companion object {
        /**
         * With both flags, an existing MainActivity in the task has the activities above it
         * cleared and receives the intent instead of being recreated.
         */
        private const val defaultFlags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        /**
         * MainActivity is started only when the source is "leadToVip". In every case the host
         * activity is then finished with RESULT_CANCELED, unless it is null or already finishing,
         * in which case this only logs.
         */
        fun exitToMain(vipFragment: VipFragment) {
            // 从引导页过来的返回主页面
            if (vipFragment.fromSource == "leadToVip") {
                //显示主页面
                val navigator = ActivityNavigator(vipFragment)
                navigator.flags = defaultFlags
                navigator.startActivity(MainActivity::class.java, null)
            }

            // 退出当前 Activity，返回之前的页面
            val act = vipFragment.activity
            if (act != null && !act.isFinishing) {
                act.setResult(Activity.RESULT_CANCELED)
                act.finish()
            } else {
                DebugLogger.log("IntentUtils activity is null or is finishing")
            }
        }
    }

    /**
     * 打开VIP页面，并携带来源参数
     */
    object VipLauncher {

        /**
         * from is stored under "intent_vip_from", the key fromSource reads. The navigator built
         * from any then opens VipFragment through startFragment.
         */
        fun start(
            any: Any,
            from: String
        ) {
            ActivityNavigator(any).apply {
                // 添加参数
                putExtra("intent_vip_from", from)
                ActivityNavigator.startFragment(this, VipFragment::class.java)
            }
        }
    }
}
