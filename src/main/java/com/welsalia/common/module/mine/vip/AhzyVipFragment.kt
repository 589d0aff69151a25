package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.HttpConfig
import com.pelletec.effectscameratakespictures.ui.activity.LoginActivity
import com.welsalia.common.CommonLib
import com.welsalia.common.PayManager
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.web.WebPageFragment
import kotlinx.coroutines.launch
import toast.ToastUtil

/**
 * The VIP page: the subclass's layout ([getLayoutId], its binding [mViewBinding]) and model ([getViewModel]).
 * It loads the backend's goods ([onLoadGoodsResult] tells how that went) and lists them in
 * [getRecyclerViewContent] when [isShowGoodsList]. A click on the binding's listener (this page) pays the
 * selected goods ([launchPay]); [getReCheckVip] asks the backend again whether the user is VIP, [getProtocol]
 * opens the VIP service agreement. Back asks [onKeyBack] first. A user turns VIP only when the backend says so.
 */
abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : Fragment(), View.OnClickListener {

    lateinit var mViewBinding: B
        private set

    private val goodsAdapter = GoodsAdapter()

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    /** The text that asks the backend again whether the user is VIP. */
    abstract fun getReCheckVip(): TextView

    /** The text that opens the VIP service agreement. */
    abstract fun getProtocol(): TextView

    /** Where the goods are listed when [isShowGoodsList]. */
    abstract fun getRecyclerViewContent(): RecyclerView

    open fun isShowGoodsList(): Boolean = true

    /** Sets up the subclass's own views, once the page's are. */
    open fun initCustomView() {
    }

    /** A number for the subclass's title tips; the base page shows no title tips. */
    open fun getTitleTips(): Int = 0

    /** The colour of the listed goods' texts. */
    open fun getTextColor(): Int = Color.BLACK

    /** The goods have loaded ([isSuccess]) or could not be loaded. */
    open fun onLoadGoodsResult(isSuccess: Boolean) {
    }

    /** Back was pressed: true when the subclass has handled it, else the page closes. */
    open fun onKeyBack(): Boolean = false

    fun finishPage() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        getReCheckVip().setOnClickListener(this)
        getProtocol().setOnClickListener(this)
        if (isShowGoodsList()) {
            val list = getRecyclerViewContent()
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = goodsAdapter
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!onKeyBack()) {
                    finishPage()
                }
            }
        })
        initCustomView()
        viewLifecycleOwner.lifecycleScope.launch {
            val loaded = try {
                getViewModel().loadGoods()
                true
            } catch (e: Exception) {
                false
            }
            goodsAdapter.notifyDataSetChanged()
            onLoadGoodsResult(loaded)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            getReCheckVip() -> reCheckVip()
            getProtocol() -> WebPageFragment.openUrl(requireActivity(), HttpConfig.baseUrl + "web/vip-agreement.html", "会员服务协议")
            else -> {
                val selected = getViewModel().selectGoodInfo.value
                if (selected == null) {
                    ToastUtil.show(this, "请选择会员套餐")
                } else {
                    launchPay(selected.goodInfo, false)
                }
            }
        }
    }

    /**
     * Pays [goodInfo] through the selected pay channel: the backend makes the signed-in user's order, the
     * channel pays it, then the backend is asked whether the user is VIP now. [reduced] asks for the goods'
     * reduction.
     */
    fun launchPay(goodInfo: GoodInfo, reduced: Boolean) {
        val activity = requireActivity()
        if (!CommonLib.isLoggedIn(activity)) {
            ToastUtil.show(this, "请先登录~")
            LoginActivity.LoginLauncher.startLoginWithDefaults(this)
            return
        }
        val channel = getViewModel().payChannel.value!!
        lifecycleScope.launch {
            val order = try {
                getViewModel().createPayOrder(goodInfo, reduced)
            } catch (e: Exception) {
                ToastUtil.show(this@AhzyVipFragment, "下单失败，请稍后再试")
                return@launch
            }
            PayManager.pay(activity, channel, order) { isSuccess, msg, _ ->
                if (!isSuccess) {
                    ToastUtil.show(activity, msg.ifEmpty { "支付未完成" })
                }
                lifecycleScope.launch { onPaid(activity) }
            }
        }
    }

    /** After a payment: the page closes with RESULT_OK once the backend says the user is VIP. */
    private suspend fun onPaid(activity: Activity) {
        val vip = try {
            getViewModel().reCheckVip()
        } catch (e: Exception) {
            false
        }
        if (vip) {
            ToastUtil.show(activity, "会员开通成功")
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    private fun reCheckVip() {
        if (!CommonLib.isLoggedIn(requireContext())) {
            ToastUtil.show(this, "请先登录~")
            LoginActivity.LoginLauncher.startLoginWithDefaults(this)
            return
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val vip = try {
                getViewModel().reCheckVip()
            } catch (e: Exception) {
                ToastUtil.show(this@AhzyVipFragment, "查询失败，请稍后再试")
                return@launch
            }
            ToastUtil.show(this@AhzyVipFragment, if (vip) "您已是VIP会员" else "暂未查询到会员")
        }
    }

    /** The goods as rows of name and price; a tap selects one. */
    private inner class GoodsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private fun items(): List<GoodInfoWrap> = getViewModel().goodInfoWrapList ?: emptyList()

        override fun getItemCount(): Int = items().size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, parent.resources.displayMetrics).toInt()
            text.setPadding(padding, padding, padding, padding)
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items()[position]
            val text = holder.itemView as TextView
            text.text = "${item.goodInfo.name}  ¥${AhzyVipViewModel.buildPayPriceText(item.goodInfo, false)}"
            text.setTextColor(getTextColor())
            text.setTypeface(null, if (item.select.get()) Typeface.BOLD else Typeface.NORMAL)
            text.setOnClickListener {
                val model = getViewModel()
                model.selectGoodInfo.value?.select?.set(false)
                item.select.set(true)
                model.selectGoodInfo.value = item
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Registers, while [owner] is created, for the result of the VIP page; a paid page (RESULT_OK) has the
     * user's record fetched again.
     */
    class VipResultLauncherLifecycleObserver(private val registry: ActivityResultRegistry) : DefaultLifecycleObserver {

        lateinit var launcher: ActivityResultLauncher<Intent>
            private set

        override fun onCreate(owner: LifecycleOwner) {
            val context = (owner as Activity).applicationContext
            launcher = registry.register("ahzy_vip_result", owner, ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    owner.lifecycleScope.launch {
                        try {
                            CommonLib.refreshUser(context)
                        } catch (e: Exception) {
                            ToastUtil.show(context, "会员信息刷新失败")
                        }
                    }
                }
            }
        }
    }
}
