/*
 * Reads the response headers of a download once per DownloadCallbacks and reports the APK size.
 * The reported flag on the shared DownloadCallbacks makes later header callbacks no-ops. The size
 * comes from the first header named content-length, matched without regard to case. The size, or 0
 * when it is missing or unparseable, is then forwarded together with the URL, status, permission
 * listener and download callback held by the SizeCallback.
 */
package app.download.service;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.k.g;

import java.util.Iterator;
import java.util.Map;

import app.download.utils.PackageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApkSizeReporter implements g {
    public final DownloadCallbacks task;
    public final DownloadTask.Callback listener;

    @Override // com.ss.android.socialbase.downloader.k.g
    public final void b(Map<String, String> map) {
        DownloadCallbacks downloadCallbacks = task;
        // Only the first header callback is handled
        if (!downloadCallbacks.reported.get()) {
            downloadCallbacks.reported.set(true);
            // Stays 0 when the map is null or empty, has no content-length entry, or its value
            // fails to parse.
            long j2 = 0;
            try {
                if (!(map == null || map.size() == 0)) {
                    Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry<String, String> next = it.next();
                        String key = next.getKey();
                        String value = next.getValue();
                        // The match ignores case, so "Content-Length: 1048576" yields 1048576, and
                        // the loop stops at the first match.
                        if ("content-length".equalsIgnoreCase(key)) {
                            // A null or non-numeric value makes parseLong throw; the catch below
                            // leaves j2 at 0.
                            j2 = Long.parseLong(value);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                v.b(e);
            }
            // The JSON with apk_size and available_space is built only for a positive size.
            if (j2 > 0) {
                JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.putOpt("apk_size", Long.valueOf(j2));
                    jSONObject.putOpt("available_space", Long.valueOf(PackageUtils.getAvailableSpace()));
                } catch (JSONException e2) {
                    v.b(e2);
                }
            }
            // The cast holds for instances made through the constructor, which takes a
            // SizeCallback.
            DownloadCallbacks.SizeCallback callback = (DownloadCallbacks.SizeCallback) listener;
            // Runs even when j2 is 0, so the size callback always fires once per
            // DownloadCallbacks.
            callback.outer.onApkSize(callback.url, j2, callback.status, callback.permissionListener, callback.downloadCallback);
        }
    }

    public ApkSizeReporter(DownloadCallbacks downloadCallbacks, DownloadCallbacks.SizeCallback sizeCallback) {
        this.task = downloadCallbacks;
        this.listener = sizeCallback;
    }
}
