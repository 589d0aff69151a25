package com.huawei.hms.audioeditor.ui;

/**
 * Stands in for the resource class of the Huawei audio-editor UI SDK (unserved): the members the
 * app's code reads, pointing at the app's own resources of the same use.
 */
public final class R {
    public static final class style {
        public static final int Dialog = com.pelletec.effectscameratakespictures.R.style.Dialog;
    }
}
