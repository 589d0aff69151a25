// Stand-in for the R class of the Huawei video-editor UI kit's module (com.huawei.hms.videoeditorkit.sdkdemo,
// not served): the resources the app's code reads from it, taken from the app's resource table
// (src/main/res/values/mould.xml).
package com.huawei.hms.videoeditorkit.sdkdemo;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int text_color_black = com.pelletec.effectscameratakespictures.R.color.text_color_black;
    }
}
