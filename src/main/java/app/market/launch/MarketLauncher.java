/*
 * Chooses how to open an app's store page or launch an installed app, duplicates the selected
 * sticker in a sticker view, supplies ShapeRecyclerView styleable indices, and appends text lines
 * to a size-capped log file. openMarket walks a fixed order of ROM and brand checks against the
 * config array "am_plans". It returns on the first plan that applies and otherwise opens a market
 * URI through LaunchUtils.openUri. logException turns a stack trace into text and passes it to
 * writeLog, which reads the static logDir, logPrefix and logFileName fields. Both methods are
 * synchronized on the class, so lines from different threads do not interleave.
 */
package app.market.launch;

import app.download.TaskExecutor;
import app.download.service.DownloadEnvironment;
import app.ui.TextFormatter;

import sticker.ImageSticker;
import sticker.StickerItem;
import sticker.StickerTouchListener;
import sticker.TextSticker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.welsalia.sticker.StickerView;
import com.hjq.shape.R;
import com.ss.android.downloadlib.activity.JumpKllkActivity;
import com.ss.android.downloadlib.activity.TTDelegateActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;

import shape.ShapeAttrProvider;

import uri.MarketUriBuilder;

import model.DownloadModel;

import ad.AdModel;
import ad.LaunchResult;

import tracking.DownloadEventTracker;

import delegate.TTDelegateRequest;

import appstore.FlymeLaunchTask;
import appstore.MarketOpenTask;
import appstore.PackageUtils;
import appstore.VersionLaunchTask;
import appstore.LaunchUtils;

import appmodel.AppDownloadModel;

import rom.SystemChecker;
import rom.ExperimentConfig;

import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.helpers.NOPLogger;

import com.pelletec.effectscameratakespictures.util.StringUtils;

public final class MarketLauncher implements StickerTouchListener, ShapeAttrProvider, o0O0o0o0.OooO0O0_2 {
    /**
     * Directory that holds the log file; writeLog creates it with mkdirs when it does not exist.
     */
    public static String logDir;
    /**
     * Text written at the start of every log line, before the comma-separated items.
     */
    public static String logPrefix;
    /**
     * Name of the log file inside logDir; writeLog returns without writing when
     * StringUtils.isEmpty reports this field or logPrefix as empty.
     */
    public static String logFileName;
    /**
     * Checked by logThreadName before it reads the current thread's name.
     */
    public static boolean debugEnabled;

    /**
     * Renders the throwable's full stack trace through a StringWriter and logs it as the only item
     * of one writeLog call, giving prefix + ", " + trace + newline. A null throwable logs an empty
     * item. Calling writeLog while already holding the class lock works because Java monitors are
     * reentrant.
     */
    public static synchronized void logException(Throwable t) {
        ArrayList<String> list = new ArrayList<>();
        String trace;
        if(t != null) {
            StringWriter writer = new StringWriter();
            t.printStackTrace(new PrintWriter(writer));
            trace = writer.toString();
        }
        else {
            trace = "";
        }
        list.add(trace);
        MarketLauncher.writeLog(list);
    }

    /**
     * Opens the store page for pkg and returns a LaunchResult that names the route taken. A null
     * ctx or an empty pkg returns LaunchResult(6, 11, null) before model is read. Otherwise model
     * must be non-null, since model.info is dereferenced without a check.
     */
    public static LaunchResult openMarket(Context ctx, AdModel model, String pkg) {
        int initFlag = LaunchUtils.initFlag;
        if(ctx != null) {
            if(!TextUtils.isEmpty(pkg)) {
                // The Samsung store check runs before every plan, so on a Samsung device with that
                // store installed no am_ plan is tried.
                if(SystemChecker.isBrand("SAMSUNG")) {
                    if(PackageUtils.isInstalled(ctx, "com.sec.android.app.samsungapps")) {
                        return LaunchUtils.openSamsungStore(ctx, pkg);
                    }
                }

                // Assigned only in the fallthrough branches; each plan that handles the request
                // returns before this is set.
                Uri marketUri;
                if(model.info.isEnabled()) {
                    if(model.downloadModel.isDownloadEnabled()) {
                        // Each check below pairs a ROM or brand test with one plan name from this
                        // array, and the first match returns. The order of these blocks therefore
                        // decides which plan wins when several are listed.
                        JSONArray amPlans = DownloadEnvironment.getConfigJson().optJSONArray("am_plans");
                        if(SystemChecker.isLegacyRom() && ExperimentConfig.hasPlan(amPlans, "am_3")) {
                            // Plan am_3 sends the package and model id to JumpKllkActivity.
                            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity
                            // needs when ctx is not an Activity.
                            Intent intent1 = new Intent(ctx, JumpKllkActivity.class);
                            intent1.addFlags(0x10000000);
                            intent1.putExtra("p", pkg);
                            intent1.putExtra("id", model.id);
                            intent1.putExtra("start_only_for_android", true);
                            JSONObject eventData = new JSONObject();
                            try {
                                ctx.startActivity(intent1);
                                return new LaunchResult(7, 0, "am_kllk2");
                            }
                            catch(Throwable e) {
                                LaunchUtils.reportEvent(model, eventData, 1, 3, TextFormatter.format("market://details?id=", pkg));
                                return LaunchUtils.openUri(ctx, Uri.parse("market://details?id=" + pkg));
                            }
                        }

                        if(SystemChecker.isBrand("FLYME") && ExperimentConfig.hasPlan(amPlans, "am_2")) {
                            // am_2 and am_5 return right after handing their task to TaskExecutor,
                            // so the result names the plan, not the outcome of the task.
                            TaskExecutor.Holder.INSTANCE.execute(new FlymeLaunchTask(ctx, model, pkg), false);
                            return new LaunchResult(7, 0, "am_m2");
                        }

                        if(SystemChecker.isVivoRom() && ExperimentConfig.hasPlan(amPlans, "am_5")) {
                            TaskExecutor.Holder.INSTANCE.execute(new VersionLaunchTask(ctx, model, pkg), false);
                            return new LaunchResult(7, 0, "am_v1");
                        }

                        // Plan am_7 applies only to an AppDownloadModel with obmEnabled; any other
                        // model skips it and falls through to the later plans.
                        if(SystemChecker.isLegacyRom() && ExperimentConfig.hasPlan(amPlans, "am_7")) {
                            DownloadModel downloadModel = model.downloadModel;
                            if(downloadModel instanceof AppDownloadModel && ((AppDownloadModel)downloadModel).obmEnabled) {
                                Intent intent2 = new Intent(ctx, JumpKllkActivity.class);
                                intent2.addFlags(0x10000000);
                                intent2.putExtra("dl", true);
                                intent2.putExtra("p", pkg);
                                intent2.putExtra("id", model.id);
                                String bk;
                                // The "bk" extra names a browser package. On API 29 and above it
                                // is set without an install check. Below that, the first installed
                                // of two browsers is used, and with neither installed the plain
                                // market URI opens at once.
                                if(Build.VERSION.SDK_INT >= 29) {
                                    bk = "com.heytap.browser";
                                }
                                else if(PackageUtils.isInstalled(ctx, "com.android.browser")) {
                                    bk = "com.android.browser";
                                }
                                else if(PackageUtils.isInstalled(ctx, "com.coloros.browser")) {
                                    bk = "com.coloros.browser";
                                }
                                else {
                                    return LaunchUtils.openUri(ctx, Uri.parse("market://details?id=" + pkg));
                                }
                                intent2.putExtra("bk", bk);
                                intent2.putExtra("start_only_for_android", true);
                                JSONObject eventData = new JSONObject();
                                try {
                                    ctx.startActivity(intent2);
                                    return new LaunchResult(7, 0, "am_kllk3");
                                }
                                catch(Throwable e) {
                                    LaunchUtils.reportEvent(model, eventData, 1, 3, TextFormatter.format("market://details?id=", pkg));
                                }

                                return LaunchUtils.openUri(ctx, Uri.parse("market://details?id=" + pkg));
                            }
                        }

                        // Plan am_8 reads the installed versionName of com.bbk.appstore, and uses
                        // an empty version when the package is not found or no PackageInfo is
                        // returned.
                        if(SystemChecker.isVivoRom() && ExperimentConfig.hasPlan(amPlans, "am_8")) {
                            String vivoMarketVersion;
                            if(!TextUtils.isEmpty("com.bbk.appstore")) {
                                try {
                                    PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo("com.bbk.appstore", 0);
                                    vivoMarketVersion = packageInfo != null ? packageInfo.versionName : "";
                                }
                                catch(PackageManager.NameNotFoundException e) {
                                    vivoMarketVersion = "";
                                }
                            }
                            else {
                                vivoMarketVersion = "";
                            }

                            // -2: unknown, -1: older, 0: same, 1: newer than 8.7.2.0
                            int compare;
                            try {
                                if(TextUtils.isEmpty(vivoMarketVersion) || TextUtils.isEmpty("8.7.2.0")) {
                                    compare = -2;
                                }
                                else if(vivoMarketVersion.equals("8.7.2.0")) {
                                    compare = 0;
                                }
                                else {
                                    String[] vivo = vivoMarketVersion.split("\\.");
                                    String[] versions = "8.7.2.0".split("\\.");
                                    int count = Math.min(vivo.length, versions.length);
                                    int index = 0;
                                    int diff = 0;
                                    for(; index < count; ++index) {
                                        // diff keeps the first non-zero difference; when the loop
                                        // ends with diff 0, index equals count, the part count of
                                        // the shorter version.
                                        diff = Integer.parseInt(vivo[index]) - Integer.parseInt(versions[index]);
                                        if(diff != 0) {
                                            break;
                                        }
                                    }

                                    if(diff > 0) {
                                        compare = 1;
                                    }
                                    else if(diff < 0) {
                                        compare = -1;
                                    }
                                    else {
                                        // Common parts are equal: any non-zero remaining part decides
                                        compare = 0;
                                        for(int i = index; i < vivo.length; ++i) {
                                            if(Integer.parseInt(vivo[i]) > 0) {
                                                compare = 1;
                                                break;
                                            }
                                        }

                                        if(compare == 0) {
                                            for(int i = index; i < versions.length; ++i) {
                                                if(Integer.parseInt(versions[i]) > 0) {
                                                    compare = -1;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            catch(Exception e) {
                                // A part that isn't an integer, such as "2-beta", throws
                                // NumberFormatException and marks the version unknown (-2), which
                                // skips am_8.
                                compare = -2;
                            }

                            // Only the same or a newer store (0 or 1) uses am_8; an older (-1) or
                            // unknown (-2) version falls through to the Huawei plans.
                            if(compare >= 0) {
                                JSONObject eventData = new JSONObject();
                                try {
                                    TTDelegateActivity.OooO0OO(pkg, model.id);
                                }
                                catch(Exception e) {
                                    // If the delegate call throws, the market URI is opened, that
                                    // result is tracked, and codes 9 and 8 are reported, yet am_v2
                                    // is still returned.
                                    DownloadEventTracker.track(LaunchUtils.openUri(ctx, Uri.parse("market://details?id=" + pkg)), model, true);
                                    LaunchUtils.reportEvent(model, eventData, 9, 8, "market://details?id=" + pkg);
                                }

                                return new LaunchResult(7, 0, "am_v2");
                            }
                        }

                        // am_9 and am_10 both need a Huawei-family or MAGICUI device; when both
                        // plans are listed am_9 wins because it returns first.
                        if(SystemChecker.isHuaweiFamily() || SystemChecker.isBrand("MAGICUI")) {
                            if(ExperimentConfig.hasPlan(amPlans, "am_9")) {
                                TaskExecutor.Holder.INSTANCE.execute(new MarketOpenTask(ctx, model, pkg), false);
                                return new LaunchResult(7, 0, "am_hr");
                            }
                        }

                        if(SystemChecker.isHuaweiFamily() || SystemChecker.isBrand("MAGICUI")) {
                            if(ExperimentConfig.hasPlan(amPlans, "am_10")) {
                                JSONObject eventData = new JSONObject();
                                try {
                                    TTDelegateActivity.OooO0o(pkg, model.id);
                                    return new LaunchResult(7, 0, "am_hr2");
                                }
                                catch(Exception e) {
                                    // The failure path opens the market URI, tracks it and reports
                                    // codes 13 and 10, but returns the same am_hr2 result as
                                    // success.
                                    DownloadEventTracker.track(LaunchUtils.openUri(ctx, Uri.parse("market://details?id=" + pkg)), model, true);
                                    LaunchUtils.reportEvent(model, eventData, 13, 10, "market://details?id=" + pkg);
                                    return new LaunchResult(7, 0, "am_hr2");
                                }
                            }
                        }

                        DownloadModel downloadModel = model.downloadModel;
                        if(downloadModel instanceof AppDownloadModel) {
                            AppDownloadModel appDownloadModel = (AppDownloadModel)downloadModel;
                            // OBM conversion needs all three conditions: obmEnabled, a non-null
                            // obmConverter, and the setting is_use_obm_convert equal to 1.
                            // optInt's default of 0 means a missing key leaves it off.
                            if(appDownloadModel.obmEnabled && appDownloadModel.obmConverter != null && model.info.getSettings().optInt("is_use_obm_convert", 0) == 1) {
                                JSONObject eventData = new JSONObject();
                                try {
                                    long modelId = model.id;
                                    TTDelegateRequest delegateRequest = TTDelegateActivity.OooO0oO;
                                    // Starts TTDelegateActivity in a new task with type 16 and the
                                    // package name and model id as extras.
                                    Intent delegateIntent = new Intent(ctx, TTDelegateActivity.class);
                                    delegateIntent.addFlags(0x10000000);
                                    delegateIntent.putExtra("type", 16);
                                    delegateIntent.putExtra("package_name", pkg);
                                    delegateIntent.putExtra("model_id", modelId);
                                    ctx.startActivity(delegateIntent);
                                }
                                catch(Exception e) {
                                    // As with am_10, a failure falls back to the market URI,
                                    // reports codes 14 and 11, and still returns am_kllk4.
                                    DownloadEventTracker.track(LaunchUtils.openUri(ctx, Uri.parse("market://details?id=" + pkg)), model, true);
                                    LaunchUtils.reportEvent(model, eventData, 14, 11, "market://details?id=" + pkg);
                                    return new LaunchResult(7, 0, "am_kllk4");
                                }

                                return new LaunchResult(7, 0, "am_kllk4");
                            }
                        }

                        marketUri = MarketUriBuilder.build(ctx, pkg);
                    }
                    else {
                        marketUri = Uri.parse("market://details?id=" + pkg);
                    }
                }
                else {
                    marketUri = Uri.parse("market://details?id=" + pkg);
                }

                // Every path that is not a plan ends here, and openUri's result is returned
                // unchanged.
                return LaunchUtils.openUri(ctx, marketUri);
            }

            return new LaunchResult(6, 11, null);
        }

        return new LaunchResult(6, 11, null);
    }

    /**
     * Starts the launch activity of an installed package. An empty name gives (4, 11), no launch
     * intent from PackageUtils gives (4, 22), and a failed startActivity gives (4, 23). A started
     * activity gives LaunchResult(3).
     */
    public static LaunchResult launchPackage(Context context, String packageName) {
        int initFlag = LaunchUtils.initFlag;
        LaunchResult result;
        if(TextUtils.isEmpty(packageName)) {
            result = new LaunchResult(4, 11, null);
            return result;
        }

        if(context == null) {
            // A null context is replaced by the download environment's context before the launch
            // intent is looked up.
            context = DownloadEnvironment.getContext();
        }

        Intent intent = PackageUtils.getLaunchIntent(context, packageName);
        if(intent == null) {
            return new LaunchResult(4, 22, null);
        }

        // Adds the same start_only_for_android extra that openMarket puts on its JumpKllkActivity
        // intents.
        intent.putExtra("start_only_for_android", true);
        try {
            context.startActivity(intent);
            return new LaunchResult(3);
        }
        catch(Exception e) {
            result = new LaunchResult(4, 23, null);
        }

        return result;
    }

    /**
     * Touch and release need no action here; only copySticker changes the view.
     */
    @Override
    public void onStickerTouched(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onStickerReleased(StickerView stickerView, MotionEvent event) {
    }

    /**
     * Adds a copy of the view's current sticker, shifted 40 units right and down, for TextSticker
     * and ImageSticker. A null or other kind of current sticker leaves the view unchanged.
     */
    @Override
    public void copySticker(StickerView stickerView, MotionEvent event) {
        if(stickerView == null) {
            return;
        }

        StickerItem current = stickerView.getCurrentSticker();
        if(current instanceof TextSticker) {
            TextSticker source = (TextSticker)current;
            int w = source.getWidth();
            int h = source.getHeight();
            Context ctx = stickerView.getContext();
            Context ctx2 = stickerView.getContext();
            // The copy gets a new ARGB_8888 bitmap of the source's width and height as its
            // background; a new bitmap of this config starts fully transparent.
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            BitmapDrawable background = new BitmapDrawable(ctx2.getResources(), bitmap);
            background.getIntrinsicWidth();
            background.getIntrinsicHeight();
            TextSticker textSticker = new TextSticker(ctx, background);
            textSticker.text = source.text;
            textSticker.alignment = source.alignment;
            float ts = source.textSize;
            Context sourceContext = source.context;
            // The source's text size is divided by the source context's scaledDensity before toPx
            // is applied on the copy. For example, 48 at scaledDensity 3 gives 16, and the size
            // the paint then holds is stored as textSize.
            float px = ts / sourceContext.getResources().getDisplayMetrics().scaledDensity;
            Paint p = textSticker.paint;
            p.setTextSize(textSticker.toPx(px));
            textSticker.textSize = p.getTextSize();
            textSticker.toPx(px);
            // maxTextSize goes through the same division and toPx, and the value is read back from
            // the paint.
            p.setTextSize(textSticker.toPx(source.maxTextSize / sourceContext.getResources().getDisplayMetrics().scaledDensity));
            textSticker.maxTextSize = p.getTextSize();
            textSticker.setSpacing(source.spacing);
            // Color.parseColor throws IllegalArgumentException for a colorHex it can't parse,
            // which ends the copy before the sticker is added to the view.
            p.setColor(Color.parseColor(textSticker.colorHex = source.colorHex));
            textSticker.flipped = source.flipped;
            float[] values = new float[9];
            // Indices 2 and 5 of a Matrix's values are MTRANS_X and MTRANS_Y, so adding 40 to each
            // moves the copy while it keeps the source's scale and rotation.
            source.matrix.getValues(values);
            values[2] = values[2] + 40f;
            values[5] = values[5] + 40f;
            textSticker.setMatrixValues(values);
            textSticker.updateBounds();
            stickerView.addSticker(textSticker);
            return;
        }

        if(current instanceof ImageSticker) {
            ImageSticker source = (ImageSticker)current;
            // Image copies are built from the source's drawable and get the same extra reference
            // and the same 40-unit offset.
            StickerItem imageSticker = new ImageSticker(source.drawable);
            float[] values = new float[9];
            source.matrix.getValues(values);
            values[2] = values[2] + 40f;
            values[5] = values[5] + 40f;
            imageSticker.setMatrixValues(values);
            imageSticker.extra = source.extra;
            stickerView.addSticker(imageSticker);
        }
    }

    /**
     * Each ShapeAttrProvider getter returns the index of one shape_ attribute within the
     * ShapeRecyclerView styleable, for reading from that view's TypedArray.
     */
    @Override
    public int getLineGravityAttr() {
        return R.styleable.ShapeRecyclerView_shape_lineGravity;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_radius;
    }

    @Override
    public int getRadiusInBottomLeftAttr() {
        return R.styleable.ShapeRecyclerView_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomRightAttr() {
        return R.styleable.ShapeRecyclerView_shape_radiusInBottomRight;
    }

    @Override
    public int getRadiusInTopLeftAttr() {
        return R.styleable.ShapeRecyclerView_shape_radiusInTopLeft;
    }

    @Override
    public int getRadiusInTopRightAttr() {
        return R.styleable.ShapeRecyclerView_shape_radiusInTopRight;
    }

    @Override
    public int getRingInnerRadiusRatioAttr() {
        return R.styleable.ShapeRecyclerView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getRingInnerRadiusSizeAttr() {
        return R.styleable.ShapeRecyclerView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRingThicknessRatioAttr() {
        return R.styleable.ShapeRecyclerView_shape_ringThicknessRatio;
    }

    @Override
    public int getRingThicknessSizeAttr() {
        return R.styleable.ShapeRecyclerView_shape_ringThicknessSize;
    }

    @Override
    public int getShapeTypeAttr() {
        return R.styleable.ShapeRecyclerView_shape_type;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowColor;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetX;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowOffsetY;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeRecyclerView_shape_shadowSize;
    }

    /**
     * Solid getters cover a base color plus separate indices for the disabled, focused, pressed
     * and selected states and the gradient settings.
     */
    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidDisabledColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidFocusedColor;
    }

    @Override
    public int getSolidGradientCenterColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientCenterColor;
    }

    @Override
    public int getSolidGradientCenterXAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientCenterX;
    }

    @Override
    public int getSolidGradientCenterYAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientCenterY;
    }

    @Override
    public int getSolidGradientEndColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientEndColor;
    }

    @Override
    public int getSolidGradientOrientationAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientRadiusAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientRadius;
    }

    @Override
    public int getSolidGradientStartColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientTypeAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidGradientType;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidPressedColor;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_solidSelectedColor;
    }

    /**
     * Stroke getters mirror the solid ones: one index per state color, plus size, dash and
     * gradient attributes.
     */
    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeColor;
    }

    @Override
    public int getStrokeDashGapAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeDashGap;
    }

    @Override
    public int getStrokeDashSizeAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeDashSize;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeDisabledColor;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeGradientCenterColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getStrokeGradientColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeGradientColor;
    }

    @Override
    public int getStrokeGradientOrientationAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeGradientOrientation;
    }

    @Override
    public int getStrokeGradientStartColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeGradientStartColor;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokePressedColor;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeSelectedColor;
    }

    @Override
    public int getStrokeSizeAttr() {
        return R.styleable.ShapeRecyclerView_shape_strokeSize;
    }

    @Override
    public o0O0o0o0.OooO0OO_2 OooOO0(String name) {
        return NOPLogger.NOP_LOGGER;
    }

    public static void logThreadName() {
        if(MarketLauncher.debugEnabled) {
            Thread.currentThread().getName();
        }
    }

    /**
     * Writes one line made of logPrefix and each item after ", ". For example, prefix "P" and
     * items ["a","b"] give "P, a, b" plus a newline. Items are cast to String, so a non-String
     * element throws ClassCastException before any file is touched.
     */
    public static synchronized void writeLog(ArrayList list) {
        if(StringUtils.isEmpty(MarketLauncher.logFileName) || StringUtils.isEmpty(MarketLauncher.logPrefix)) {
            return;
        }

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(MarketLauncher.logPrefix);
        Iterator iterator = list.iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }
            Object item = iterator.next();
            stringBuffer.append(", " + ((String)item));
        }

        stringBuffer.append("\n");
        try {
            // Creates logDir and the file when they are missing. Any I/O failure lands in the
            // empty catch, so that log line is dropped without notice.
            File file = new File(MarketLauncher.logDir);
            if(!file.exists()) {
                file.mkdirs();
            }

            file = new File(MarketLauncher.logDir, MarketLauncher.logFileName);
            if(!file.exists()) {
                file.createNewFile();
            }

            // Start the file over once it would grow past 50 KB
            long fileLength = file.length();
            // 50L << 10 is 51200. The check adds the line's character count to the file's byte
            // length, so a 51000-byte file and a 300-character line trigger a rewrite that leaves
            // only the new line.
            if(stringBuffer.length() + fileLength > 50L << 10) {
                FileWriter fileWriter1 = new FileWriter(file);
                fileWriter1.write(stringBuffer.toString());
                fileWriter1.flush();
                fileWriter1.close();
                return;
            }

            // Otherwise the FileWriter opens in append mode and the line is added at the end of
            // the file.
            FileWriter fileWriter2 = new FileWriter(file, true);
            fileWriter2.write(stringBuffer.toString());
            fileWriter2.flush();
            fileWriter2.close();
        }
        catch(Exception ignored) {
        }
    }

    @Override
    public int getWidthAttr() {
        // Width and height complete the set of ShapeRecyclerView shape_ indices returned by this
        // provider.
        return R.styleable.ShapeRecyclerView_shape_width;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeRecyclerView_shape_height;
    }

    static {
        // The three log settings start as empty strings rather than null.
        MarketLauncher.logDir = "";
        MarketLauncher.logPrefix = "";
        MarketLauncher.logFileName = "";
    }
}
