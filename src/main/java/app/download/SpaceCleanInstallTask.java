package app.download;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.b.b;
import com.ss.android.socialbase.downloader.l.qp;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.service.DownloadEnvironment;
import app.info.AdInfo;
import app.tracker.EventTracker;
import app.util.PackageUtils;
import com.pelletec.effectscameratakespictures.util.StringUtils;

public final class SpaceCleanInstallTask implements b.b_2 {
    public final AdInfo adInfo;
    public final long totalSpace;
    public final long freeSpace;
    public final double minSpaceRatio;
    public final qp downloadInfo;

    public SpaceCleanInstallTask(AdInfo adInfo, long totalSpace, long freeSpace, double minSpaceRatio,
                                 qp downloadInfo) {
        this.adInfo = adInfo;
        this.totalSpace = totalSpace;
        this.freeSpace = freeSpace;
        this.minSpaceRatio = minSpaceRatio;
        this.downloadInfo = downloadInfo;
    }

    @Override
    public final void iz() {
        AdInfo adInfo = this.adInfo;
        // A download that has not finished returns here, so only a finished one reaches
        // b.b().iz(this).
        if (!PackageUtils.isDownloadFinished(adInfo)) {
            // totalSpace is compared with minSpaceRatio, and a value of -1 or below in either size
            // skips the event.
            if (totalSpace > -1 && freeSpace > -1 && totalSpace < minSpaceRatio) {
                JSONObject jsonObj = new JSONObject();
                try {
                    // A JSONException is only logged, and the event is still sent.
                    jsonObj.putOpt("clean_space_install_params", "install_no_enough_space");
                } catch (JSONException e) {
                    v.b(e);
                }
                EventTracker.trackEvent("clean_space_install", jsonObj, adInfo);
                if (StringUtils.isEmpty(downloadInfo.l())) {
                    JSONObject extraJson = DownloadEnvironment.emptyJson;
                }
            }
            return;
        }
        b.b().iz(this);
    }

    /**
     * This callback does nothing.
     */
    @Override
    public final void qp() {}
}
