// Stands in for the Huawei HMS video-editor SDK (not served): its application object, where the app sets its
// API key and licence id. There is no key or licence check here: both values are only kept.
package com.huawei.hms.videoeditor.sdk;

public class MediaApplication {

    private static final MediaApplication INSTANCE = new MediaApplication();

    private String apiKey;

    private String licenseId;

    public static MediaApplication getInstance() {
        return INSTANCE;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }
}
