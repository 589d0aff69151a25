// Stands in for the Huawei HMS video-editor SDK (not served): one template category ("column"), as listed in
// stubs/hve-data/columns.json.
package com.huawei.hms.videoeditor.materials;

public class HVEColumnInfo {

    private String columnId;

    private String columnName;

    public String getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }
}
