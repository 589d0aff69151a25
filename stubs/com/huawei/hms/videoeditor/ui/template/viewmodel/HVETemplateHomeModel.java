// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): the template home's view model. It
// loads the template categories through HVETemplateManager (from stubs/hve-data/columns.json).
package com.huawei.hms.videoeditor.ui.template.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.huawei.hms.videoeditor.materials.HVEColumnInfo;
import com.huawei.hms.videoeditor.template.HVETemplateManager;
import java.util.List;

public class HVETemplateHomeModel extends ViewModel {

    private final MutableLiveData<List<HVEColumnInfo>> hveCategoryList = new MutableLiveData<>();

    private final MutableLiveData<String> errorString = new MutableLiveData<>();

    /** The categories, set on the main thread once they are loaded. */
    public MutableLiveData<List<HVEColumnInfo>> getHveCategoryList() {
        return hveCategoryList;
    }

    /** Why the categories could not be loaded. */
    public MutableLiveData<String> getErrorString() {
        return errorString;
    }

    /** Loads the categories; the answer comes later, on the main thread. */
    public void initColumns() {
        HVETemplateManager.getInstance().getColumnInfos(false, new HVETemplateManager.HVEColumnInfosCallback() {
            @Override
            public void onSuccess(List<HVEColumnInfo> columns) {
                hveCategoryList.setValue(columns);
            }

            @Override
            public void onFail(int errorCode) {
                errorString.setValue("template columns not loaded, error " + errorCode);
            }
        });
    }
}
