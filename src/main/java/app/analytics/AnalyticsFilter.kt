/*
 * AnalyticsFilter lets one object serve several callback interfaces. It decides which
 * automatically tracked analytics events are dropped, forwards a seek-processed event to a player
 * listener, supplies an empty component array and an interpolation value, and passes a request and
 * chain pair straight through. The companion holds static helpers for building strings and filling
 * maps, and they share no state.
 */
package app.analytics

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import app.callback.ListenerDispatcher
import app.callback.Player.PlayerEventListener
import app.component.Component
import app.component.ComponentFactory
import com.welsalia.common.common.SensorsDataHelper
import com.huawei.hms.network.embedded.q8
import com.huawei.hms.network.embedded.t9
import com.huawei.hms.network.embedded.v9
import com.huawei.hms.network.embedded.x9
import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import org.json.JSONObject

/**
 * 数据统计过滤等
 *
 */
class AnalyticsFilter : Interpolator, SensorsDataTrackEventCallBack, ListenerDispatcher.Event, q8, ComponentFactory {

    companion object {

        @JvmStatic
        fun buildWithTypeMarker(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder {
            // Returns the builder itself rather than a String, so callers can keep appending; the
            // marker is added through its toString.
            return StringBuilder(prefix).append(marker).append(suffix)
        }

        @JvmStatic
        fun appendFour(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
            // Appends in argument order into the caller's builder and returns nothing, so the
            // caller reads the result back from that builder.
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
        }

        /**
         * 新建列表并以 [key] 放入 [map]
         */
        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            // Any value already stored under the key is replaced, and the same list instance is
            // both stored and returned, so later adds show up in the map.
            val list = ArrayList<Any?>()
            map[key] = list
            return list
        }
    }


    /**
     * 过滤 FragmentContainActivity 的页面浏览/离开事件和 TabHost 的点击事件
     *
     * @param eventName
     * @param properties
     * @return 需过滤的事件返回 false
     */
    override fun onTrackEvent(eventName: String, properties: JSONObject): Boolean {
        val helper = SensorsDataHelper
        // Returns true to keep an event and false to drop it. Page views and page leaves on the
        // container activity are dropped, and so are clicks on a TabHost element: $AppClick with
        // element type TabHost gives false, while $AppClick on a Button gives true. The property
        // lookup runs only after the event name matches, and for a matching event a missing key
        // makes JSONObject.get throw JSONException.
        return !(
                (eventName == "\$AppViewScreen" || eventName == "\$AppPageLeave")
                        && properties["\$screen_name"] == "com.welsalia.base.arch.fragment.FragmentContainActivity"
                ) && !(eventName == "\$AppClick" && properties["\$element_type"] == "TabHost")

    }


    /**
     * 分发 seek 完成回调
     */
    override fun onSeekProcessed(listener: PlayerEventListener) {
        listener.onSeekProcessed()
    }


    override fun createComponents(): Array<Component> {
        // This factory contributes no components, so callers get a zero-length array rather than
        // null.
        return emptyArray()
    }


    override fun b(request: x9, chain: v9): t9 {
        // Both arguments are handed on unchanged and the result is returned as is.
        return q8.a(request, chain)
    }


    override fun getInterpolation(v: Float): Float {
        return Transition.OooO0Oo(v)
    }
}
