/*
 * Turns the picture selector's LocalMedia results into a list of Files for
 * PictureSelectorHelper.ResultCallback. For each item it logs every path the library reports. It
 * then picks the sandbox path when that is non-empty and the original path otherwise. A null or
 * empty result still reaches the callback, as an empty list. Cancel reaches nothing.
 */
package app.picker;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import logging.DebugLogger;

public final class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
    public final PictureSelectorHelper.ResultCallback callback;

    public MediaResultListener(PictureSelectorHelper.ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        // With no callback the result is dropped entirely, not even an empty list is delivered.
        if (callback == null) return;
        if (result != null && result.size() > 0) {
            ArrayList<File> files = new ArrayList<>();
            for (LocalMedia media : result) {
                StringBuilder s = new StringBuilder();
                s.append("文件名:").append(media.getFileName()).append(System.lineSeparator());
                s.append("初始路径:").append(media.getPath()).append(System.lineSeparator());//初始路径
                s.append("压缩路径:").append(media.getCompressPath()).append(System.lineSeparator());//压缩路径
                s.append("裁剪路径:").append(media.getCutPath()).append(System.lineSeparator());//裁剪路径
                s.append("沙盒路径:").append(media.getSandboxPath()).append(System.lineSeparator());//沙盒路径
                // The compress and cut paths are only logged, never chosen; an empty sandbox path
                // such as "" falls back to getPath().
                String path = TextUtils.isEmpty(media.getSandboxPath()) ? media.getPath() : media.getSandboxPath();
                DebugLogger.INSTANCE.log("imgLog = " + s, new Object[0]);
                File file = new File(path);
                files.add(file);
            }
            callback.onResult(files);

        } else {
            // An empty list rather than null, so callers can iterate without a null check.
            callback.onResult(new ArrayList<File>());
        }
    }

    /**
     * Cancelling never reaches the ResultCallback, so callers get no signal at all.
     */
    @Override
    public void onCancel() {
    }
}
