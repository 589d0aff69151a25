/*
 * Lists GoodInfoWrap offers in item_vip rows and writes a limited-offer countdown label on each
 * row at bind time. A null limitTime leaves the label's previous text unchanged.
 */
package com.pelletec.effectscameratakespictures.ui.adapter

import androidx.databinding.ViewDataBinding

import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.pelletec.effectscameratakespictures.R
import com.pelletec.effectscameratakespictures.databinding.ItemVipBinding

//vip列表
class VipAdapter protected constructor() : CommonAdapter<GoodInfoWrap>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_vip
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val it = holder.binding as ItemVipBinding
        //倒计时：根据已过去的秒数刷新剩余时间
        val onTick = { elapsed: Long ->
            val limitTime = (getItem(position) as GoodInfoWrap).goodInfo.limitTime
            if (limitTime != null) {
                //限制时间
                val LimitTime = limitTime.toInt()
                // These are the remaining seconds, which are split below into hours, minutes and
                // seconds. For example, limitTime 3725 with elapsed 0 gives 01:02:05. Hours do not
                // wrap, so 90000 shows 25:00:00.
                val dis = LimitTime - elapsed
                if (dis < 0) throw NullPointerException()
                it.tvCountDownTime.text = "限时优惠 ${String.format("%02d:%02d:%02d", dis / 3600, (dis % 3600) / 60, (dis % 60))}"
            }
        }
        // A freshly bound row shows its whole limit time.
        onTick(0L)
    }
}
