// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): what the template screens share. Here
// the name of the category whose templates were loaded last (HVETemplateManager sets it).
package com.huawei.hms.videoeditor.ui.template.bean;

public class TemplateCacheData {

    private static String columnName = "";

    public static String getColumnName() {
        return columnName;
    }

    public static void setColumnName(String name) {
        columnName = name;
    }
}
