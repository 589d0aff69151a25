package app.applink;

import android.app.Activity;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.callback.CompletionCallback;
import app.ui.ActivityUtils;
import app.util.CallbackRegistry;

/**
 * Passes completion on to the callback registered under key, then finishes the delegate activity.
 */
public final class AppLinkCallback implements CompletionCallback {
    public final String key;
    /**
     * A weak reference does not keep the activity alive, so get() may return null here.
     */
    public final WeakReference<Activity> activityRef;

    public AppLinkCallback(TTDelegateActivity activity, String key) {
        this.key = key;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onCompleteWithUrl(String url) {
        String k = key;
        Map<String, CallbackRegistry.Callback> map = CallbackRegistry.callbacks;
        if (!TextUtils.isEmpty(k)) {
            // remove() lets the registered callback fire at most once, because a second call finds
            // nothing.
            CallbackRegistry.Callback callback = TextUtils.isEmpty(k) ? null : CallbackRegistry.callbacks.remove(k);
            if (callback != null) {
                callback.onCompleteWithUrl(url);
            }
        }
        // The activity is finished even when key is empty or no callback was registered.
        ActivityUtils.finish(activityRef.get());
    }

    @Override
    public final void onComplete() {
        String k = key;
        Map<String, CallbackRegistry.Callback> map = CallbackRegistry.callbacks;
        if (!TextUtils.isEmpty(k)) {
            CallbackRegistry.Callback callback = TextUtils.isEmpty(k) ? null : CallbackRegistry.callbacks.remove(k);
            if (callback != null) {
                callback.onComplete();
            }
        }
        ActivityUtils.finish(activityRef.get());
    }
}
