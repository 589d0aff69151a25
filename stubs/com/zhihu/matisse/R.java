// Stand-in for the R class of Matisse (com.zhihu.android:matisse, not served): the theme the code reads and the
// layouts and ids of the stand-in MatisseActivity, taken from the app's resource table (src/main/res).
package com.zhihu.matisse;

public final class R {
    private R() {
    }

    public static final class style {
        private style() {
        }

        public static final int Matisse_Dracula = com.pelletec.effectscameratakespictures.R.style.Matisse_Dracula;
    }

    public static final class layout {
        private layout() {
        }

        public static final int matisse_activity = com.pelletec.effectscameratakespictures.R.layout.matisse_activity;
        public static final int matisse_media_grid_item = com.pelletec.effectscameratakespictures.R.layout.matisse_media_grid_item;
    }

    public static final class id {
        private id() {
        }

        public static final int matisse_grid = com.pelletec.effectscameratakespictures.R.id.matisse_grid;
        public static final int matisse_empty = com.pelletec.effectscameratakespictures.R.id.matisse_empty;
        public static final int matisse_apply = com.pelletec.effectscameratakespictures.R.id.matisse_apply;
        public static final int matisse_thumbnail = com.pelletec.effectscameratakespictures.R.id.matisse_thumbnail;
        public static final int matisse_check = com.pelletec.effectscameratakespictures.R.id.matisse_check;
    }
}
