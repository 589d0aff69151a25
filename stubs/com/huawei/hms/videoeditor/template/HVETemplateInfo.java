// Stands in for the Huawei HMS video-editor SDK (not served): one video template of a category, as listed in
// stubs/hve-data/templates.json.
package com.huawei.hms.videoeditor.template;

import api.HttpConfig;

public class HVETemplateInfo {

    private String id;

    private String columnId;

    private String name;

    private String description;

    private String coverUrl;

    public String getId() {
        return id;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The cover picture's address. A cover written "media/..." in the data is a picture of the app's media
     * server, at the base URL in use when it is asked for.
     */
    public String getCoverUrl() {
        if (coverUrl != null && coverUrl.startsWith("media/")) {
            return HttpConfig.getBaseUrl() + coverUrl;
        }
        return coverUrl;
    }
}
