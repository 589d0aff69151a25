/*
 * Applies a space rendering effect to an audio file in position, rotation or extension mode. The
 * mode is chosen in the constructor or in changeSpaceRenderMode, while each parameter setter
 * records its own mode in n, so the setter matching the chosen mode must be the last one called
 * before applyAudioFile. The first applyAudioFile builds a LocalModelManager and starts its
 * engine; flags s (initializing) and t (ready) are set there and through the static accessors.
 * Once the model is ready, the private a validates the parameters, creates a SpaceRender from the
 * model file and hands the file to the inherited processing. Each frame then passes through
 * a(frame) with a running index, and c() releases the renderer.
 */
package com.huawei.hms.audioeditor.sdk;

import app.support.MiscUtils;

import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.audio.SpaceRender;
import com.huawei.hms.audioeditor.sdk.engine.audio.SpaceRenderParams;
import com.huawei.hms.audioeditor.sdk.engine.model.LocalModelManager;
import com.huawei.hms.audioeditor.sdk.engine.model.SpaceRenderModel;
import com.huawei.hms.audioeditor.sdk.hianalytics.info.EventAudioAbilityInfo;
import com.huawei.hms.audioeditor.sdk.util.KeepOriginal;

public class HAESpaceRenderFile extends com.huawei.hms.audioeditor.sdk.engine.audio.m {
    // renderer applied to each audio frame
    private SpaceRender l;

    // model manager holding the space render model
    private LocalModelManager r;

    // model initialization in progress
    private volatile boolean s = false;
    // model initialized
    private volatile boolean t = false;

    // index of the next frame
    private int u = 0;

    // mode of the last set params
    private SpaceRenderMode n;
    /**
     * The latest parameters for each mode are kept side by side; only the set matching the
     * selected mode is checked and used.
     */
    private SpaceRenderExtensionParams q;
    private SpaceRenderRotationParams p;
    private SpaceRenderPositionParams o;
    // selected render mode
    private SpaceRenderMode m;

    /**
     * Only the mode is stored, so applying before any parameter setter fails with 2008.
     */
    @KeepOriginal
    public HAESpaceRenderFile(SpaceRenderMode spaceRenderMode) {
        this.m = spaceRenderMode;
        this.j = "SpaceRender";
        this.k = new EventAudioAbilityInfo();
        SpaceRenderMode mode = SpaceRenderMode.POSITION;
    }

    /**
     * Range shared by all x, y and z values is -5 to 5 inclusive, so 5.0 passes and 5.1 does not.
     */
    private boolean a(float f) {
        return f >= -5.0f && f <= 5.0f;
    }

    private void a(String inputFilePath, String outputDir, String outputFileName, ChangeSoundCallback callback) {
        int type = 0;
        // Both a selected mode and a mode recorded by a setter are required; if either is missing
        // the call ends with 2008.
        if (this.m != null && this.n != null) {
            boolean valid = false;
            if (SpaceRenderMode.POSITION == this.m) {
                // Example: choosing POSITION after setRotationParams fails with 2008, even if
                // position parameters were set earlier, because n is ROTATION.
                if (this.m == this.n && this.o != null && a(this.o.getX()) && a(this.o.getY()) && a(this.o.getZ())) {
                    valid = true;
                }
                if (!valid) {
                    if (callback != null) {
                        callback.onFail(2008);
                        return;
                    }
                    return;
                }
            } else if (SpaceRenderMode.ROTATION == this.m) {
                // Rotation adds two checks to the coordinate checks: a surround direction of 0 or
                // 1, and a surround time from 2 to 40 inclusive.
                if (this.m == this.n && this.p != null && a(this.p.getX()) && a(this.p.getY()) && a(this.p.getZ()) && (this.p.getSurroundDirection() == 1 || this.p.getSurroundDirection() == 0) && this.p.getSurroundTime() >= 2 && this.p.getSurroundTime() <= 40) {
                    valid = true;
                }
                if (!valid) {
                    if (callback != null) {
                        callback.onFail(2008);
                        return;
                    }
                    return;
                }
            } else {
                // Extension needs a radius above 0 and at most 5, and an angle strictly between 0
                // and 360.
                if (this.m == this.n && this.q != null && this.q.getExtRadius() > 0.0f && this.q.getExtRadius() <= 5.0f && this.q.getExtAngle() > 0 && this.q.getExtAngle() < 360) {
                    valid = true;
                }
                if (!valid) {
                    if (callback != null) {
                        callback.onFail(2008);
                        return;
                    }
                    return;
                }
            }
            // Only the fields of the chosen mode are copied; SpaceRender gets type 1, 2 or 3, and
            // the event info k gets the mode name.
            SpaceRenderParams spaceRenderParams = new SpaceRenderParams();
            if (SpaceRenderMode.POSITION == this.m) {
                type = 1;
                spaceRenderParams.setX(this.o.getX());
                spaceRenderParams.setY(this.o.getY());
                spaceRenderParams.setZ(this.o.getZ());
                k.setType("position");
            } else if (SpaceRenderMode.ROTATION == this.m) {
                type = 2;
                spaceRenderParams.setX(this.p.getX());
                spaceRenderParams.setY(this.p.getY());
                spaceRenderParams.setZ(this.p.getZ());
                spaceRenderParams.setSurroundTime(this.p.getSurroundTime());
                spaceRenderParams.setSurroundDirection(this.p.getSurroundDirection());
                k.setType("rotation");
            } else {
                type = 3;
                spaceRenderParams.setExtRadius(this.q.getExtRadius());
                spaceRenderParams.setExtAngle(this.q.getExtAngle());
                k.setType("extension");
            }
            String modelFilePath = this.r.getModelFilePath();
            // A missing or empty model file path gives 1008 before any renderer is made.
            if (TextUtils.isEmpty(modelFilePath) || !MiscUtils.fileExists(modelFilePath)) {
                if (callback != null) {
                    callback.onFail(1008);
                    return;
                }
                return;
            }
            this.l = new SpaceRender(modelFilePath, type, spaceRenderParams);
            // The frame index is reset so each run numbers its frames from 0.
            this.u = 0;
            super.a(HAEApplication.getInstance().getAppContext(), inputFilePath, outputDir, outputFileName, callback);
            return;
        }
        if (callback != null) {
            callback.onFail(2008);
        }
    }

    /**
     * The mode stays unset, so changeSpaceRenderMode must be called before an apply can pass.
     */
    public HAESpaceRenderFile() {
        this.j = "SpaceRender";
        this.k = new EventAudioAbilityInfo();
    }

    @Override
    public com.huawei.hms.audioeditor.sdk.engine.audio.f a(com.huawei.hms.audioeditor.sdk.engine.audio.f frame) {
        // Without a renderer the frame is returned unchanged, but the index still advances.
        SpaceRender spaceRender = this.l;
        com.huawei.hms.audioeditor.sdk.engine.audio.f result = spaceRender != null ? spaceRender.a(frame, this.u) : frame;
        this.u++;
        return result;
    }

    @Override
    public void c() {
        // The renderer is released and cleared after the inherited cleanup, so later frames pass
        // through untouched.
        super.c();
        SpaceRender spaceRender = this.l;
        if (spaceRender != null) {
            spaceRender.a();
            this.l = null;
        }
    }

    @Override
    @KeepOriginal
    public void cancel() {
        super.cancel();
    }

    @KeepOriginal
    public void changeSpaceRenderMode(SpaceRenderMode spaceRenderMode) {
        // Only the selected mode changes; the matching setter must be called again for the next
        // apply to pass.
        if (this.m != spaceRenderMode) {
            this.m = spaceRenderMode;
            SpaceRenderMode mode = SpaceRenderMode.POSITION;
        }
    }

    @KeepOriginal
    public void applyAudioFile(String inputPath, String outputDir, String outputFileName, ChangeSoundCallback callback) {
        // Refused with 8001 while the inherited a() is true or an initialization is running, so
        // repeated calls do not start a second model load.
        if (a() || this.s) {
            if (callback != null) {
                callback.onFail(8001);
                return;
            }
            return;
        }
        if (this.t) {
            a(inputPath, outputDir, outputFileName, callback);
        } else {
            // Initialization is marked before the manager is built; o is given this instance, the
            // paths and the callback.
            this.s = true;
            SpaceRenderModel spaceRenderModel = new SpaceRenderModel();
            LocalModelManager localModelManager = new LocalModelManager(spaceRenderModel);
            this.r = localModelManager;
            localModelManager.initEngine(new o(this, inputPath, outputDir, outputFileName, callback));
        }
    }

    @Deprecated
    @KeepOriginal
    public void setSpacePoint(float x, float y, float z) {
        // Wraps the three values in SpaceRenderPositionParams.
        setSpacePositionParams(new SpaceRenderPositionParams(x, y, z));
    }

    @KeepOriginal
    public void setSpacePositionParams(SpaceRenderPositionParams spaceRenderPositionParams) {
        // Setters are ignored while the inherited a() is true.
        if (a()) {
            return;
        }
        // Records position as the mode of the latest parameters, which the apply step compares
        // with the selected mode.
        this.n = SpaceRenderMode.POSITION;
        this.o = spaceRenderPositionParams;
    }

    @KeepOriginal
    public void setRotationParams(SpaceRenderRotationParams spaceRenderRotationParams) {
        if (a()) {
            return;
        }
        this.n = SpaceRenderMode.ROTATION;
        this.p = spaceRenderRotationParams;
    }

    @KeepOriginal
    public void setExtensionParams(SpaceRenderExtensionParams spaceRenderExtensionParams) {
        if (a()) {
            return;
        }
        this.n = SpaceRenderMode.EXTENSION;
        this.q = spaceRenderExtensionParams;
    }

    /**
     * Sets the ready flag and returns the value given.
     */
    public static boolean a(HAESpaceRenderFile renderFile, boolean modelReady) {
        renderFile.t = modelReady;
        return modelReady;
    }

    /**
     * Sets the initializing flag and returns the value given.
     */
    public static boolean b(HAESpaceRenderFile renderFile, boolean initializing) {
        renderFile.s = initializing;
        return initializing;
    }

    /**
     * Starts the private validation and apply step for code outside this class.
     */
    public static void a(HAESpaceRenderFile renderFile, String inputPath, String outputDir, String outputFileName, ChangeSoundCallback callback) {
        renderFile.a(inputPath, outputDir, outputFileName, callback);
    }
}
