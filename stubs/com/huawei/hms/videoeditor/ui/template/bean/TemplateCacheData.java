// Stands in for the Huawei HMS video-editor SDK's UI kit (not served): what the template screens share. Here
// the name of the category of the template opened last (TemplateItemView sets it on a tap), from the names
// of the categories loaded (HVETemplateManager puts them).
package com.huawei.hms.videoeditor.ui.template.bean;

import java.util.HashMap;
import java.util.Map;

public class TemplateCacheData {

    private static final Map<String, String> columnNames = new HashMap<>();

    private static String columnName = "";

    public static String getColumnName() {
        return columnName;
    }

    public static void putColumnName(String columnId, String name) {
        columnNames.put(columnId, name);
    }

    /** A template of the category [columnId] is opened. */
    public static void setOpenedColumn(String columnId) {
        columnName = columnNames.getOrDefault(columnId, "");
    }
}
