/*
 * Small static helpers for text color, JSON defaults, string building, a synchronized map and
 * logging, sharing no state. The class is also a ListenerRegistry.ListenerEvent that reports a
 * player release timeout as an ExoPlaybackException to the listener it is given.
 */
package app.support;

import android.content.Context;
import android.widget.TextView;

import com.bytedance.msdk.adapter.baidu.base.utils.MediationApiLog;
import com.bytedance.sdk.component.widget.recycler.RecyclerView;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.huawei.hms.network.file.a.j.b.a_2;
import com.huawei.hms.network.file.a.j.b.h;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import app.callback.ListenerRegistry;
import app.callback.PlayerCallbacks;

import org.json.JSONObject;

public final class CommonUtils implements ListenerRegistry.ListenerEvent {

    /**
     * Resources.getColor(int) resolves the color without a theme.
     */
    public static void setTextColorRes(Context context, int resId, TextView view) {
        int color = context.getResources().getColor(resId);
        view.setTextColor(color);
    }

    /**
     * ver is parsed before the lookup, so a non-numeric ver throws NumberFormatException even when
     * key is present; with ver "3" and no key the result is 3.
     */
    public static int optIntOrDefault(String ver, JSONObject jSONObject, String key) {
        int version = Integer.valueOf(ver).intValue();
        return jSONObject.optInt(key, version);
    }

    public static h applyRequestHeader(String name, String value, h request) {
        return request.a(new a_2(name, value));
    }

    public static String appendViewText(RecyclerView view, StringBuilder sb) {
        sb.append(view.b());
        return sb.toString();
    }

    /**
     * new StringBuilder(String) throws NullPointerException on a null first argument, while later
     * nulls are appended as "null"; concatStrings starts from an empty builder, so a null a gives
     * "null" there.
     */
    public static StringBuilder startBuilder(String a, String b) {
        return new StringBuilder(a).append(b);
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static StringBuilder concatThree(String a, String second, String third) {
        return new StringBuilder(a).append(second).append(third);
    }

    /**
     * Every call creates a fresh map. Single calls are synchronized, but iterating the map still
     * needs a synchronized block on it.
     */
    public static Map newSyncMap() {
        HashMap hashMap = new HashMap();
        return Collections.synchronizedMap(hashMap);
    }

    /**
     * The parts are joined with no separators, so ("ready:", true, "x", "y") logs "ready:truexy".
     */
    public static void logInfo(String tag, boolean flag, String a, String b) {
        StringBuilder sb = new StringBuilder(tag);

        sb.append(flag);
        sb.append(a);
        sb.append(b);

        String logString = sb.toString();
        MediationApiLog.i(logString);
    }

    public static StringBuilder concatStrings(String a, String b) {
        return new StringBuilder()
                .append(a)
                .append(b);
    }

    @Override
    public void reportReleaseTimeout(PlayerCallbacks.PlayerEventListener playerEventListener) {
        String timeoutMessage = "Player release timed out.";
        TimeoutException timeoutException = new TimeoutException(timeoutMessage);
        int type = 1;
        // The exception is built fresh on each call and delivered synchronously on the caller's
        // thread; the 1 is passed unchanged to createForTimeout.
        ExoPlaybackException exoPlaybackException = ExoPlaybackException.createForTimeout(timeoutException, type);

        playerEventListener.onPlayerError(exoPlaybackException);
    }
}
