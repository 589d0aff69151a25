/*
 * Drives a one-hour offer countdown that repeats each hour on a VIP screen, and provides
 * data-binding adapters that format milliseconds as minute, second and millisecond text. Init
 * stores the countdown's first start time in shared preferences and works out how much of the
 * current hour remains. startCountdown then runs VipCountdownUpdater in the view model scope.
 */
package com.pelletec.effectscameratakespictures.viewmodel

import android.app.Application
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.mine.vip.AhzyVipViewModel
import helper.SpHelper
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VipViewModel(app: Application) : AhzyVipViewModel(app) {


    companion object {
        @BindingAdapter("bindCountDownMinute")
        @JvmStatic
        fun setCountDownMinute(textView: TextView, minutes: Long) {
            // The parameter holds milliseconds despite its name: 125000 / 60000 gives 2, shown as
            // "02".
            val show = minutes / (1000 * 60)
            textView.text = if (show < 10) "0${show}" else "${show}"
        }

        @BindingAdapter("bindCountDownSecond")
        @JvmStatic
        fun setCountDownSecond(textView: TextView, seconds: Long) {
            // Seconds within the current minute: 125000 % 60000 = 5000, and 5000 / 1000 = 5, shown
            // as "05".
            val show = seconds % (1000 * 60) / 1000
            textView.text = if (show < 10) "0${show}" else "${show}"
        }

        @BindingAdapter("bindCountDownMillis")
        @JvmStatic
        fun setCountDownMillis(textView: TextView, millis: Long) {
            // Pads to three digits, so 7 becomes "007" and 45 becomes "045".
            val show = millis % 1000
            val result = if (show < 10) {
                "00" + show
            } else if (show < 100) {
                "0" + show
            } else {
                show.toString()
            }
            textView.text = result
        }
    }

    val goodInfoList = MutableLiveData<List<GoodInfoWrap>>()

    var goodInfo: GoodInfo? = null

    override fun getDefaultSelection(): Pair<Int, Int>? {
        return Pair(38, 3)
    }

    /**
     * Read once on first access with a default of 0; later preference writes are not seen.
     */
    val lastVipTime by lazy { SpHelper.getLong(app, "lastVipTime", 0) }

    val elapsedMillis = MutableLiveData(0L)


    /**
     * 倒计时(毫秒)
     */
    val countDownMillis = MutableLiveData(0L)

    private var countdownJob: Job? = null

    /**
     * Runs the countdown (VipCountdownUpdater) while this model lives, from the value init worked out; a
     * countdown already running goes on.
     */
    fun startCountdown() {
        // Stops a second call from running two updaters on the same LiveData; the job ends with
        // viewModelScope when the model is cleared.
        if (countdownJob?.isActive == true) {
            return
        }
        countdownJob = viewModelScope.launch {
            VipCountdownUpdater(this@VipViewModel).start()
        }
    }

    init {
        // 倒计时以一小时为周期循环
        val cd = SpHelper.getLong(app, "sp_vip_count_down_start", 0)
        // On the first run, stores now as the start time and begins one millisecond under an hour.
        val curCd = if (cd == 0L) {
            SpHelper.putLong(app, "sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
            3600000L - 1
        } else {
            // Later runs subtract the time elapsed within the current hour: a start 5,000,000 ms
            // ago gives 3,600,000 - 1,400,000 = 2,200,000 ms left.
            3600000L - (Calendar.getInstance().timeInMillis - cd) % 3600000L
        }
        countDownMillis.value = curCd
    }
}
