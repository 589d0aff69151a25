package app.download;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.ats.qp;

import app.download.service.DownloadEnvironment;
import app.info.AdInfo;
import app.util.FileHashUtils;

public final class Md5SaveTask implements Runnable {
    public final String md5Source;
    public final AdInfo adInfo;

    public Md5SaveTask(AdInfo adInfo, String md5Source) {
        this.md5Source = md5Source;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        String md5 = FileHashUtils.computeMd5(md5Source);
        // An empty hash is not stored, so any earlier value for this ad stays.
        if (TextUtils.isEmpty(md5)) {
            return;
        }
        // The key is the ad id as a string, and apply() writes asynchronously.
        qp.b(DownloadEnvironment.getContext(), "sp_ttdownloader_md5", 0)
                .edit()
                .putString(String.valueOf(adInfo.id), md5)
                .apply();
    }
}
