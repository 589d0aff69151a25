/*
 * Opens the library's image-only gallery picker from an activity. It builds one
 * PictureSelectionModel and sets on it the shared Glide loader, a camera entry and a camera output
 * folder. It also sets a UI style assembled from title-bar, bottom-bar and main-list sub-styles.
 * It then starts the picker with forResult, wrapping the caller's ResultCallback in
 * MediaResultListener, so picked images come back as a list of Files. Colours are resolved through
 * getColor2, which depends on the application instance.
 */
package app.picker;

import androidx.fragment.app.FragmentActivity;

import com.pelletec.effectscameratakespictures.MyApplication;
import com.pelletec.effectscameratakespictures.R;
import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;
import java.util.ArrayList;

public final class PictureSelectorHelper {


    public static void open(FragmentActivity fragmentActivity, ResultCallback callback) {
        PictureSelector selector = PictureSelector.create(fragmentActivity);
        PictureSelectionModel selectionBuilder = selector.openGallery(SelectMimeType.ofImage());
        // This loader, and the style and config set below, apply to this selector.
        selectionBuilder.setImageEngine(GlideImageLoader.SingletonHolder.INSTANCE);
        selectionBuilder.isDisplayCamera(true);
        selectionBuilder.setSelectionMode(1);
        // The application instance must already exist, because the camera folder lives in its
        // cache directory.
        File externalFilesDir = MyApplication.Companion.getInstance().getCacheDir();
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        // mkdirs also creates any missing parent folders; the folder is reused when it already
        // exists.
        if (!customFile.exists()) customFile.mkdirs();
        selectionBuilder.setOutputCameraDir(customFile.getAbsolutePath() + File.separator);
        selectionBuilder.setRequestedOrientation(1);
        PictureSelectorStyle style = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(2131232507);
        selectMainStyle.setPreviewSelectBackground(2131232545);
        selectMainStyle.setSelectNormalBackgroundResources(2131232551);
        // getColor2 turns a colour resource id into an ARGB int here, when open runs, not when the
        // picker draws.
        selectMainStyle.setSelectNormalTextColor(getColor2(2131099797));
        selectMainStyle.setSelectNormalText("下一步");
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(2131232546);
        selectMainStyle.setAdapterPreviewGalleryItemSize(50);
        selectMainStyle.setPreviewSelectText("选择");
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(getColor2(R.color.white));
        selectMainStyle.setPreviewSelectMarginRight(6);
        selectMainStyle.setSelectBackgroundResources(2131232550);
        // These are Java format specifiers filled with two integers, for example String.format of
        // this text with 1 and 9 gives 完成(1/9).
        selectMainStyle.setSelectText("完成(%1$d/%2$d)");
        selectMainStyle.setSelectTextColor(getColor2(R.color.white));
        selectMainStyle.setMainListBackgroundColor(getColor2(R.color.black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 相册标题栏头部风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(2131232493);
        titleBarStyle.setTitleDrawableRightResource(2131232523);
        titleBarStyle.setPreviewTitleLeftBackResource(2131232526);

        // 相册底部栏风格
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        bottomBarStyle.setBottomPreviewNarBarBackgroundColor(getColor2(2131099818));
        bottomBarStyle.setBottomPreviewNormalText("预览");
        bottomBarStyle.setBottomPreviewNormalTextColor(getColor2(2131099801));
        bottomBarStyle.setBottomPreviewNormalTextSize(16);
        bottomBarStyle.setCompleteCountTips(false);
        bottomBarStyle.setBottomPreviewSelectText("预览");
        bottomBarStyle.setBottomPreviewSelectTextColor(getColor2(R.color.white));
        // All three sub-styles hang off the single PictureSelectorStyle, which only takes effect
        // once it is passed to setSelectorUIStyle.
        style.setTitleBarStyle(titleBarStyle);
        style.setBottomBarStyle(bottomBarStyle);
        style.setSelectMainStyle(selectMainStyle);
        // 个性化风格配置传入
        selectionBuilder.setSelectorUIStyle(style);
        // (A shrunk static config slot was set here to an empty DefaultPictureConfig; v3.11.1 keeps its config per selector and has no such slot.)
        // Starting must come last, after every config is set; forResult also marks the result as
        // delivered through the listener.
        selectionBuilder.forResult(new MediaResultListener(callback));
    }

    /**
     * Uses the application-wide Resources and the theme-less getColor(int), so colours don't
     * follow any activity theme.
     */
    public static int getColor2(int color) {
        return MyApplication.Companion.getInstance().getResources().getColor(color);
    }


    /**
     * Receives the chosen files from MediaResultListener; an empty result arrives as an empty
     * list, while cancel never calls it.
     */
    public interface ResultCallback {
        void onResult(ArrayList<File> list);
    }

}
