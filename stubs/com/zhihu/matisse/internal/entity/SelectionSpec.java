// Stand-in for Matisse (com.zhihu.android:matisse, not served; the app's fork adds sortOrder): SelectionSpec, the
// shared options of the current pick, written by SelectionCreator (or by the code directly) and read by
// MatisseActivity.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;

import java.util.Set;

import engine.GlideImageEngine;

public final class SelectionSpec {

    public Set<MimeType> mimeTypes;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public int maxSelectable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public float thumbnailScale;
    public GlideImageEngine imageEngine;
    /** ORDER BY of the MediaStore query, e.g. "date_modified DESC"; null for the provider's order. */
    public String sortOrder;

    private SelectionSpec() {
        reset();
    }

    public static SelectionSpec getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /** The shared spec, set back to the defaults for a new pick. */
    public static SelectionSpec getCleanInstance() {
        SelectionSpec spec = getInstance();
        spec.reset();
        return spec;
    }

    private void reset() {
        showSingleMediaType = false;
        themeId = R.style.Matisse_Dracula;
        maxSelectable = 1;
        capture = false;
        captureStrategy = null;
        spanCount = 3;
        thumbnailScale = 0.5f;
        imageEngine = new GlideImageEngine();
        sortOrder = null;
        mimeTypes = null;
        mediaTypeExclusive = true;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    private static final class InstanceHolder {
        private static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
