/*
 * Collects several unrelated helpers in one class. Lottie parse entry points delegate to
 * `KeyframeListParser`, and each picks a scale, a value parser and a flag. Reporting methods build
 * an `error_code` JSON object or a label and send it through `EventTracker` with an `AdModel`.
 * OpenGL ES 2.0 helpers upload float data and compile, attach and link shaders; like any GLES
 * call, they need a current GL context on the calling thread. `getOaid` reads an identifier
 * through `OpenIdManager`, reusing its cache until expiry and otherwise querying a content
 * provider. The remaining members return styleable indices or supply a `TreeMap` to Gson.
 */
package animation.parser.shape;

import lottie.LottieComposition;

import animatable.ShapeFillHolder;
import animatable.ShapeGroupHolder;
import animatable.AnimatableValueHolder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.opengl.GLES20;
import android.opengl.GLU;

import com.airbnb.lottie.parser.moshi.JsonReader;
import com.bytedance.sdk.component.utils.v;
import com.google.gson.internal.ObjectConstructor;
import com.hjq.shape.R;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.TreeMap;

import openid.OpenIdCache;
import openid.OpenIdManager;
import openid.OpenIdResult;

import errors.LottieParseException;

import contract.SharedContract;

import oaid.OaidSupplier;

import styleable.ShapeAttrProvider;

import download.AdModel;
import download.AdModelManager;

import event.EventTracker;

import org.json.JSONObject;

import app.helper.ShapeAttrHelper;

import util.ScaleUtils;

public final class ShapeParserHelper implements ObjectConstructor, OaidSupplier, SharedContract, ShapeAttrProvider {
    public static final byte[] HEADER_BYTES = {0, 0, 0, 1};
    public static String oaidValue = "";
    public static boolean loaded;
    /**
     * Static and filled on the first `getOaid` call, so later calls from any instance skip the
     * reflective lookup.
     */
    public static Method currentApplicationMethod;

    public ShapeParserHelper() {
    }

    /**
     * A null `Resources` fails immediately with `NullPointerException`. Otherwise nothing is
     * stored.
     */
    public ShapeParserHelper(Resources res) {
        if (res == null) {
            throw new NullPointerException();
        } else {
            return;
        }
    }

    /**
     * If `putOpt` throws, the failure goes to `v.b` and the event is still sent with whatever the
     * JSON object holds. The model is looked up by `adId`.
     */
    public static void reportComplianceError(int errorCode, long adId) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("error_code", Integer.valueOf(errorCode));
        } catch (Exception e) {
            v.b(e);
        }
        EventTracker.sendEvent(null, "lp_compliance_error", json, AdModelManager.Holder.INSTANCE.getModel(adId));
    }

    /**
     * Same event as `reportComplianceError`, but the caller supplies the model instead of an id
     * lookup.
     */
    public static void reportErrorWithInfo(int error, AdModel info) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("error_code", Integer.valueOf(error));
        } catch (Exception e) {
            v.b(e);
        }
        EventTracker.sendEvent(null, "lp_compliance_error", json, info);
    }

    /**
     * Nothing is sent when the looked-up model is empty. Otherwise the button label is set on the
     * model's config before the click event goes out.
     */
    public static void trackDialogClick(String btn, long t) {
        AdModel info = AdModelManager.Holder.INSTANCE.getModel(t);
        if (!info.isEmpty()) {
            info.config.setLabel(btn);
            EventTracker.sendEvent(null, "lp_app_dialog_click", null, info);
        }
    }

    /**
     * Each float takes 4 bytes, so 8 coordinates allocate 32 bytes. A direct buffer in native byte
     * order is what GLES reads from. `flip` sets position 0 and limit 8, so readers start at the
     * first coordinate.
     */
    public static FloatBuffer createFloatBuffer(float[] coords) {
        ByteBuffer bb = ByteBuffer.allocateDirect(coords.length * 4);
        bb.order(ByteOrder.nativeOrder());
        FloatBuffer fb = bb.asFloatBuffer();
        fb.put(coords);
        fb.flip();
        return fb;
    }

    /**
     * A failed compile does not stop the method: the shader is still attached, and the log text is
     * read but not returned.
     */
    public static void compileAndAttachShader(int shaderType, int program, String shaderCode) {
        int shader = GLES20.glCreateShader(shaderType);
        GLES20.glShaderSource(shader, shaderCode);
        GLES20.glCompileShader(shader);
        int[] params = new int[]{0};
        // 35713 = GL_COMPILE_STATUS
        GLES20.glGetShaderiv(shader, 35713, params, 0);
        if (params[0] != 1) {
            String log = GLES20.glGetShaderInfoLog(shader);
        }
        GLES20.glAttachShader(program, shader);
        // Deleting right after attaching is allowed in GL. The shader object stays alive while the
        // program holds it, so the caller only tracks the program handle.
        GLES20.glDeleteShader(shader);
        clearGlErrors();
    }

    /**
     * Reads error flags until `glGetError` returns 0, which empties the queue so the next check
     * sees only new errors. The error strings are computed and discarded.
     */
    public static void clearGlErrors() {
        while (true) {
            int error = GLES20.glGetError();
            if (error == 0) {
                break;
            } else {
                String gluErrorString = GLU.gluErrorString(error);
            }
        }
    }

    /**
     * The vertex code is compiled with type 35633 and the fragment code with type 35632, both into
     * the same program. The handle is returned whether or not linking succeeded, so callers get no
     * failure signal from this method.
     */
    public static int createGlProgram(String vertexCode, String fragmentCode) {
        int program = GLES20.glCreateProgram();
        // Clearing first means errors left by earlier GL work are not mixed with this program's.
        clearGlErrors();
        compileAndAttachShader(35633, program, vertexCode);
        compileAndAttachShader(35632, program, fragmentCode);
        GLES20.glLinkProgram(program);
        int[] linked = new int[]{0};
        // 35714 = GL_LINK_STATUS
        GLES20.glGetProgramiv(program, 35714, linked, 0);
        if (linked[0] != 1) {
            String log = GLES20.glGetProgramInfoLog(program);
        }
        clearGlErrors();
        return program;
    }

    /**
     * Shapes use the dp scale, `ShapeValueParser` and the flag `true`. `parseFill` below uses
     * scale 1.0, `FillValueParser` and `false`, so fill values are never scaled.
     */
    public static ShapeGroupHolder parseShape(com.airbnb.lottie.parser.moshi.OooO00o_2 reader, LottieComposition composition) throws LottieParseException {
        List parseContent = KeyframeListParser.parse(reader, composition, ScaleUtils.getDpScale(), ShapeValueParser.INSTANCE, true);
        return new ShapeGroupHolder(parseContent);
    }

    public static ShapeFillHolder parseFill(com.airbnb.lottie.parser.moshi.OooO00o_2 reader, LottieComposition composition) throws LottieParseException {
        return new ShapeFillHolder(KeyframeListParser.parse(reader, composition, 1.0F, FillValueParser.INSTANCE, false));
    }

    /**
     * `isDp` only chooses between `getDpScale()` and 1.0. The last argument is always `false`
     * here.
     */
    public static AnimatableValueHolder parseAnimatableValue(JsonReader reader, LottieComposition composition, boolean isDp) throws LottieParseException {
        float scale = isDp ? ScaleUtils.getDpScale() : 1.0F;
        boolean multiDimensional = false;
        return new AnimatableValueHolder(KeyframeListParser.parse(reader, composition, scale, ShapeAttrHelper.INSTANCE, multiDimensional));
    }

    // Reads the OAID from the Flyme OpenID content provider, using the cached value while it has not expired.
    @Override
    public String getOaid(Context context) {
        Context currentApplication = null;
        try {
            // Looked up once through reflection on `ActivityThread.currentApplication`, a static
            // method, which is why it is invoked with a null target.
            if (currentApplicationMethod == null) {
                Class cls = Class.forName("android.app.ActivityThread");
                Method mt = cls.getMethod("currentApplication");
                mt.setAccessible(true);
                currentApplicationMethod = mt;
            }
            currentApplication = (Context) currentApplicationMethod.invoke(null);
        } catch (Exception exception) {
            exception.toString();
        }
        Context appContext = currentApplication;
        if (appContext == null) {
            return null;
        } else {
            OpenIdManager manager = OpenIdManager.getInstance();
            // Support is checked against the reflected application. The `context` argument is only
            // used below, for its application context.
            if (!manager.isSupported(appContext, false)) {
                return null;
            } else {
                Context applicationContext = context.getApplicationContext();
                OpenIdCache openIdCache = manager.cache;
                String oaid = null;
                Cursor cursor = null;
                // With no cache object the method returns null and never queries.
                if (openIdCache != null) {
                    // While the cached expiry is in the future, the cached value is returned with
                    // no query. An expired cache on an unsupported device falls through and
                    // returns the stale-free null set above.
                    if (openIdCache.expireTime > System.currentTimeMillis()) {
                        oaid = openIdCache.value;
                    } else if (manager.isSupported(applicationContext, true)) {
                        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                        try {
                            ContentResolver contentResolver = applicationContext.getContentResolver();
                            // The cache's `queryType` is the only selection argument passed to the
                            // provider.
                            cursor = contentResolver.query(uri, null, null, new String[]{openIdCache.queryType}, null);
                            if (cursor != null) {
                                OpenIdResult queryResult = OpenIdManager.parseResult(cursor);
                                String value = queryResult.value;
                                oaid = value;
                                // The cache takes the new value and expiry before the result code
                                // is checked, so a result with a code other than 1000 is still
                                // cached. That code also resets the manager.
                                openIdCache.value = oaid;
                                openIdCache.expireTime = queryResult.expireTime;
                                if (queryResult.code != 1000) {
                                    manager.reset(applicationContext);
                                    if (!manager.isSupported(applicationContext, false)) {
                                        boolean supported = manager.isSupported(applicationContext, true);
                                        StringBuilder message = new StringBuilder();
                                        message.append("not support, forceQuery isSupported: ").append(supported);
                                    }
                                }
                            } else if (manager.isSupported(applicationContext, false)) {
                                boolean supported = manager.isSupported(applicationContext, true);
                                StringBuilder message = new StringBuilder();
                                message.append("forceQuery isSupported : ").append(supported);
                            }
                        } catch (Exception exception) {
                            exception.getMessage();
                        } finally {
                            // The cursor is closed on every path, including after an exception.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                        return oaid;
                    }
                }
                return oaid;
            }
        }
    }

    /**
     * Each getter returns an index into the `ShapeLinearLayout` styleable array of
     * `com.hjq.shape.R`. The index is used to read one attribute from a `TypedArray` obtained with
     * that array.
     */
    @Override
    public int getHeight() {
        return R.styleable.ShapeLinearLayout_shape_height;
    }

    @Override
    public int getRadius() {
        return R.styleable.ShapeLinearLayout_shape_radius;
    }

    @Override
    public int getRadiusInBottomLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInBottomRight;
    }

    @Override
    public int getRadiusInTopLeft() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopLeft;
    }

    @Override
    public int getRadiusInTopRight() {
        return R.styleable.ShapeLinearLayout_shape_radiusInTopRight;
    }

    @Override
    public int getRingInnerRadiusRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getRingInnerRadiusSize() {
        return R.styleable.ShapeLinearLayout_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRingThicknessRatio() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessRatio;
    }

    @Override
    public int getRingThicknessSize() {
        return R.styleable.ShapeLinearLayout_shape_ringThicknessSize;
    }

    @Override
    public int getShadowColor() {
        return R.styleable.ShapeLinearLayout_shape_shadowColor;
    }

    @Override
    public int getShadowOffsetX() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetY() {
        return R.styleable.ShapeLinearLayout_shape_shadowOffsetY;
    }

    @Override
    public int getShadowSize() {
        return R.styleable.ShapeLinearLayout_shape_shadowSize;
    }

    @Override
    public int getShapeType() {
        return R.styleable.ShapeLinearLayout_shape_type;
    }

    @Override
    public int getSolidColor() {
        return R.styleable.ShapeLinearLayout_shape_solidColor;
    }

    @Override
    public int getSolidDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidFocusedColor;
    }

    @Override
    public int getSolidGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterColor;
    }

    @Override
    public int getSolidGradientCenterX() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidGradientCenterY() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientCenterY;
    }

    @Override
    public int getSolidGradientEndColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientEndColor;
    }

    @Override
    public int getSolidGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientRadius() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientRadius;
    }

    @Override
    public int getSolidGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientType() {
        return R.styleable.ShapeLinearLayout_shape_solidGradientType;
    }

    @Override
    public int getSolidPressedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidPressedColor;
    }

    @Override
    public int getSolidSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_solidSelectedColor;
    }

    @Override
    public int getStrokeColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeColor;
    }

    @Override
    public int getStrokeDashGap() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashGap;
    }

    @Override
    public int getStrokeDashSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeDashSize;
    }

    @Override
    public int getStrokeDisabledColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeGradientCenterColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientCenterColor;
    }

    @Override
    public int getStrokeGradientColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientColor;
    }

    @Override
    public int getStrokeGradientOrientation() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientOrientation;
    }

    @Override
    public int getStrokeGradientStartColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeGradientStartColor;
    }

    @Override
    public int getStrokePressedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokePressedColor;
    }

    @Override
    public int getStrokeSelectedColor() {
        return R.styleable.ShapeLinearLayout_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeSize() {
        return R.styleable.ShapeLinearLayout_shape_strokeSize;
    }

    @Override
    public int getWidth() {
        return R.styleable.ShapeLinearLayout_shape_width;
    }

    @Override
    public int getLineGravity() {
        return R.styleable.ShapeLinearLayout_shape_lineGravity;
    }

    /**
     * Gson calls this for each map it creates, so each gets a fresh empty `TreeMap`, and its keys
     * are kept in natural sorted order.
     */
    @Override
    public Object construct() {
        return new TreeMap();
    }
}
