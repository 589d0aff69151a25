package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.CommonLib
import com.welsalia.common.common.UserStore
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.data.bean.PayOrder
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.common.net.AhzyApi
import java.text.DecimalFormat
import org.koin.java.KoinJavaComponent

/**
 * The VIP page's model: the backend's VIP goods, the one selected, the pay channel, and the pay orders made
 * for the signed-in user (AhzyApi, from Koin).
 */
open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    private val ahzyApi: AhzyApi by lazy { KoinJavaComponent.get(AhzyApi::class.java) }

    /** The goods as last loaded, or null before [loadGoods]. */
    var goodInfoWrapList: List<GoodInfoWrap>? = null
        private set

    /** The selected goods (its wrap's select is set). */
    val selectGoodInfo = MutableLiveData<GoodInfoWrap?>()

    /** How the next order is paid; WeChat pay at first. */
    val payChannel = MutableLiveData(PayChannel.WEPAY)

    /**
     * The goods selected when the list loads: first the id of the goods, second the list position taken when
     * no goods has that id. Null selects the first goods.
     */
    open fun getDefaultSelection(): Pair<Int, Int>? = null

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    /** Loads the backend's goods and selects the default one (see [getDefaultSelection]). */
    suspend fun loadGoods(): List<GoodInfoWrap> {
        val list = ahzyApi.getGoodsList().map { GoodInfoWrap(it) }
        goodInfoWrapList = list
        val selection = getDefaultSelection()
        val selected = if (selection == null) {
            list.firstOrNull()
        } else {
            list.firstOrNull { it.goodInfo.id == selection.first.toLong() } ?: list.getOrNull(selection.second)
        }
        selectGoodInfo.value?.select?.set(false)
        selected?.select?.set(true)
        selectGoodInfo.value = selected
        return list
    }

    /**
     * An unpaid order for [goodInfo] through the selected pay channel, made by the backend for the signed-in
     * user; [reduced] asks for the goods' reduction.
     */
    suspend fun createPayOrder(goodInfo: GoodInfo, reduced: Boolean): PayOrder {
        val token = UserStore.getToken(getApplication()) ?: throw IllegalStateException("nobody is signed in")
        return ahzyApi.createPayOrder(token, goodInfo.id, payChannel.value!!.name, reduced)
    }

    /** Asks the backend again whether the signed-in user is VIP. */
    suspend fun reCheckVip(): Boolean = CommonLib.refreshUser(getApplication())?.vip == true

    companion object {
        /** The price to pay for [info], in yuan with two decimals; [reduced] takes off the goods' reduction. */
        @JvmStatic
        fun buildPayPriceText(info: GoodInfo, reduced: Boolean): String {
            val reducedPrice = info.reducedPrice
            val price = if (reduced && info.reducedSwitch == true && reducedPrice != null) {
                info.realPrice - reducedPrice
            } else {
                info.realPrice
            }
            return DecimalFormat("0.00").format(price)
        }
    }
}
