/*
 * Wraps MaterialsCloudDataManager for browsing and downloading audio materials. getFatherId,
 * getColumnsByFatherColumnId and getMaterialsByColumnId fetch the material tree, and
 * getDownLoadUrlById requests a download address. downloadResource checks the url, target folder
 * and file name before asking the manager to fetch the file. Argument errors go at once to the
 * caller's callback as numeric codes, and with a null callback each such error becomes a silent
 * return. getMaterialsByColumnId stores the material type in b for later getDownLoadUrlById calls,
 * while the cancelled flag a is set by cancelDownloadTasks and cleared by each getDownLoadUrlById.
 */
package com.huawei.hms.audioeditor.sdk;

import android.text.TextUtils;

import androidx.appcompat.app.OooO0O0_2;

import com.huawei.hms.audioeditor.HAEEditorLibraryApplication;
import com.huawei.hms.audioeditor.common.network.NetworkUtil;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsCallBack;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsCloudDataManager;
import com.huawei.hms.audioeditor.sdk.materials.network.MaterialsDownloadCallBack;
import com.huawei.hms.audioeditor.sdk.materials.network.exception.MaterialsException;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsCutColumnEvent;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsCutContentEvent;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsDownLoadEvent;
import com.huawei.hms.audioeditor.sdk.materials.network.request.MaterialsDownloadResourceEvent;
import com.huawei.hms.audioeditor.sdk.util.FileUtil;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.File;

public class HAEMaterialsManageFile {

    // whether the download tasks were cancelled
    private boolean a = false;
    // material type used for download url requests
    public String b = "sound_section";

    @KeepOriginal
    public void downloadResource(String url, String downloadDir, String fileName, MaterialsDownloadCallBack materialsDownloadCallBack) {

        boolean valid = true;
        // The url must be non-empty, pass NetworkUtil.isURL and hold a '?', because the suffix is
        // later cut from the part before the last '?'; otherwise 8009 is reported.
        if (TextUtils.isEmpty(url) || !NetworkUtil.isURL(url) || !url.contains("?")) {
            valid = false;
            if (materialsDownloadCallBack != null) {
                materialsDownloadCallBack.onDownloadFailed(8009);
            }
        }
        // Stays null unless every check passes, so the null test below ends the call after any
        // reported failure.
        String extension = null;
        if (!valid) {
            return;
        }
        // An empty directory path, or one that is not an existing directory, gives 8006, and an
        // empty file name gives 8007.
        if (TextUtils.isEmpty(downloadDir)) {
            if (materialsDownloadCallBack != null) {
                materialsDownloadCallBack.onDownloadFailed(8006);
            }
        } else if (new File(downloadDir).isDirectory()) {
            if (TextUtils.isEmpty(fileName)) {
                if (materialsDownloadCallBack != null) {
                    materialsDownloadCallBack.onDownloadFailed(8007);
                }
            } else {
                String path = url.substring(0, url.lastIndexOf("?"));
                String suffix = path.substring(path.lastIndexOf("."));
                if (TextUtils.isEmpty(suffix) || suffix.length() != 4) {
                    if (materialsDownloadCallBack != null) {
                        materialsDownloadCallBack.onDownloadFailed(8009);
                    }
                } else if (new File(downloadDir, OooO0O0_2.OooO0Oo(fileName, suffix)).exists()) {
                    if (materialsDownloadCallBack != null) {
                        materialsDownloadCallBack.onDownloadFailed(1006);
                    }
                } else {
                    extension = suffix;
                }
            }
        } else {
            if (materialsDownloadCallBack != null) {
                materialsDownloadCallBack.onDownloadFailed(8006);
            }
        }
        if (extension == null) {
            return;
        }
        // The write check gets a name prefixed with the current milliseconds; a false result logs
        // and reports 2002.
        if (!FileUtil.checkFileWritePermission(downloadDir, System.currentTimeMillis() + fileName + extension)) {
            SmartLog.e("HAEMaterialsManageFile", "no StoragePermission!");
            if (materialsDownloadCallBack != null) {
                materialsDownloadCallBack.onDownloadFailed(2002);
                return;
            }
            return;
        }
        // The request uses fileName plus suffix as file id and the bare fileName as content id,
        // and its result handler n is built from this instance and the caller's callback.
        MaterialsDownloadResourceEvent materialsDownloadResourceEvent = new MaterialsDownloadResourceEvent();
        materialsDownloadResourceEvent.setContext(HAEEditorLibraryApplication.getContext());
        materialsDownloadResourceEvent.setUrl(url);
        materialsDownloadResourceEvent.setFileId(fileName + extension);
        materialsDownloadResourceEvent.setContentId(fileName);
        materialsDownloadResourceEvent.setDownloadDir(downloadDir);
        MaterialsCloudDataManager.downloadResource(materialsDownloadResourceEvent, new n(this, materialsDownloadCallBack));
    }

    @KeepOriginal
    public HAEMaterialsManageFile() {
    }

    /**
     * Maps a failure to a callback code: a MaterialsException with code 4 or -4 gives 2009, 401101
     * gives 8010 and 2002 gives 2008, while any other code or exception type falls through to
     * 4004.
     */
    private void a(Exception exc, MaterialsCallBack materialsCallBack) {
        if (exc instanceof MaterialsException) {
            MaterialsException materialsException = (MaterialsException) exc;
            if (materialsException.getErrorCode() == 4 || materialsException.getErrorCode() == -4) {
                if (materialsCallBack != null) {
                    materialsCallBack.onError(2009);
                    return;
                }
                return;
            } else if (materialsException.getErrorCode() == 401101) {
                if (materialsCallBack != null) {
                    materialsCallBack.onError(8010);
                    return;
                }
                return;
            } else if (materialsException.getErrorCode() == 2002) {
                if (materialsCallBack != null) {
                    materialsCallBack.onError(2008);
                    return;
                }
                return;
            }
        }
        if (materialsCallBack != null) {
            materialsCallBack.onError(4004);
        }
    }

    /**
     * Marks this instance cancelled before the manager stops its tasks; the mark stays until the
     * next getDownLoadUrlById.
     */
    @KeepOriginal
    public void cancelDownloadTasks() {
        this.a = true;
        MaterialsCloudDataManager.cancelDownloadTasks();
    }

    @KeepOriginal
    public void getColumnsByFatherColumnId(String materialMenuId, MaterialsCallBack materialsCallBack) {
        MaterialsCutColumnEvent materialsCutColumnEvent = new MaterialsCutColumnEvent();
        materialsCutColumnEvent.setMaterialMenuId(materialMenuId);
        MaterialsCloudDataManager.getColumnsByFatherColumnId(materialsCutColumnEvent, new k(this, materialsCallBack));
    }

    @KeepOriginal
    public void getDownLoadUrlById(String materialsId, MaterialsCallBack materialsCallBack) {
        // An empty id is rejected with 2008 before any state changes.
        if (TextUtils.isEmpty(materialsId)) {
            if (materialsCallBack != null) {
                materialsCallBack.onError(2008);
            }
            return;
        }
        // Clearing the flag means a cancel made before this request no longer shows through the
        // static a(manageFile) accessor.
        this.a = false;
        MaterialsDownLoadEvent materialsDownLoadEvent = new MaterialsDownLoadEvent();
        materialsDownLoadEvent.setMaterialsId(materialsId);
        // Sends the type stored by the last getMaterialsByColumnId, or "sound_section" if there
        // was none.
        materialsDownLoadEvent.setMaterialType(this.b);
        MaterialsCloudDataManager.setUI(false);
        MaterialsCloudDataManager.getDownLoadUrlById(materialsDownLoadEvent, new m(this, materialsCallBack));
    }

    @KeepOriginal
    public void getFatherId(MaterialsCallBack materialsCallBack) {
        MaterialsCloudDataManager.getFatherId(new j(this, materialsCallBack));
    }

    @KeepOriginal
    public void getMaterialsByColumnId(String materialType, String columnId, int offset, int count, MaterialsCallBack materialsCallBack) {
        // The type is stored before validation, so even a rejected call changes what later
        // getDownLoadUrlById requests send.
        this.b = materialType;
        MaterialsCutContentEvent materialsCutContentEvent = new MaterialsCutContentEvent();
        materialsCutContentEvent.setColumnId(columnId);
        materialsCutContentEvent.setMaterialMenuId(materialType);
        materialsCutContentEvent.setOffset(offset);
        materialsCutContentEvent.setCount(count);
        // Paging needs a count of at least 1 and an offset of at least 0: offset 0 with count 20
        // passes, while count 0 gives 2008. An empty column id also gives 2008.
        if (count <= 0 || offset < 0) {
            if (materialsCallBack != null) {
                materialsCallBack.onError(2008);
            }
            return;
        }
        if (TextUtils.isEmpty(columnId)) {
            if (materialsCallBack != null) {
                materialsCallBack.onError(2008);
            }
        } else {
            MaterialsCloudDataManager.getMaterialsByColumnId(materialsCutContentEvent, new l(this, materialsCallBack));
        }
    }

    /**
     * Public static bridge that runs the private error mapping for code outside this class.
     */
    public static void a(HAEMaterialsManageFile manageFile, Exception exc, MaterialsCallBack materialsCallBack) {
        manageFile.a(exc, materialsCallBack);
    }

    /**
     * Returns the cancelled flag to code outside this class.
     */
    public static boolean a(HAEMaterialsManageFile manageFile) {
        return manageFile.a;
    }
}
