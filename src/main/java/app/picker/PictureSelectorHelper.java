package app.picker;

import androidx.fragment.app.FragmentActivity;

import com.pelletec.effectscameratakespictures.MyApplication;
import com.kwad.sdk.R;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;
import java.util.ArrayList;

import selector.PictureSelectionBuilder;
import selector.PictureSelector;

import theme.PictureStyleConfig;

public final class PictureSelectorHelper {


    /**
     * Builds the selector configuration and starts it. Files come back through
     * MediaResultListener.
     */
    public static void open(FragmentActivity fragmentActivity, ResultCallback callback) {
        PictureSelector selector = new PictureSelector(fragmentActivity);
        PictureSelectionBuilder selectionBuilder = new PictureSelectionBuilder(selector);
        // These are static fields, so this loader, and the style and config set below, apply to
        // every selector and are overwritten on each call.
        PictureSelectionConfig.o00000Oo = GlideImageLoader.SingletonHolder.INSTANCE;
        PictureSelectionConfig selectionConfig = selectionBuilder.config;
        selectionConfig.Oooo000 = true;
        selectionBuilder.setMode(1);
        File externalFilesDir = MyApplication.Companion.getInstance().getCacheDir();
        // The sandbox folder sits under the app cache dir and is created if missing.
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) customFile.mkdirs();
        // The trailing separator makes the value read as a directory, e.g. "<cache>/Sandbox/".
        selectionConfig.OoooOo0 = customFile.getAbsolutePath() + File.separator;
        selectionConfig.OooOO0O = 1;
        PictureStyleConfig style = new PictureStyleConfig();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.OooOOo0 = true;
        selectMainStyle.OooOOo = false;
        selectMainStyle.OooO = true;
        selectMainStyle.OooOOOO = 2131232507;
        selectMainStyle.OooOOOo = 2131232545;
        selectMainStyle.OooOo0o = 2131232551;
        selectMainStyle.OooOo0O = getColor2(2131099797);
        selectMainStyle.OooOo00 = "下一步";
        selectMainStyle.OoooOo0 = 2131232546;
        selectMainStyle.OoooOoO = 50;
        selectMainStyle.OooOO0o = "选择";
        selectMainStyle.OooOOO0 = 14;
        selectMainStyle.OooOOO = getColor2(R.color.white);
        selectMainStyle.OooOO0 = 6;
        selectMainStyle.OooOoOO = 2131232550;
        // The format takes two integers, e.g. 2 and 9 give "完成(2/9)".
        selectMainStyle.OooOo = "完成(%1$d/%2$d)";
        selectMainStyle.OooOoO = getColor2(R.color.white);
        selectMainStyle.OooOOoo = getColor2(R.color.black);
        selectMainStyle.OooO0oO = true;
        selectMainStyle.OooO0oo = true;
        selectMainStyle.OooOoo = false;

        // 相册标题栏头部风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.OooOOo0 = true;
        titleBarStyle.OooOOO = true;
        titleBarStyle.OooOOO0 = 2131232493;
        titleBarStyle.OooOOOO = 2131232523;
        titleBarStyle.OooO0o = 2131232526;

        // 相册底部栏风格
        BottomNavBarStyle bottomBarStyle = new BottomNavBarStyle();
        bottomBarStyle.OooO0o0 = getColor2(2131099818);
        bottomBarStyle.OooO0oO = "预览";
        bottomBarStyle.OooO = getColor2(2131099801);
        bottomBarStyle.OooO0oo = 16;
        bottomBarStyle.OooOo0O = false;
        bottomBarStyle.OooOO0 = "预览";
        bottomBarStyle.OooOO0O = getColor2(R.color.white);
        style.titleBarStyle = titleBarStyle;
        style.bottomBarStyle = bottomBarStyle;
        style.selectMainStyle = selectMainStyle;
        // 个性化风格配置传入
        PictureSelectionConfig.o00000oO = style;
        PictureSelectionConfig.o00000o0 = new DefaultPictureConfig();
        selectionConfig.o0ooOOo = true;
        // Starting must come last, after every config and static field is set.
        selectionBuilder.start(new MediaResultListener(callback));
    }

    /**
     * Colours are resolved through the application's Resources. An unknown id throws
     * Resources.NotFoundException.
     */
    public static int getColor2(int color) {
        return MyApplication.Companion.getInstance().getResources().getColor(color);
    }


    public interface ResultCallback {
        void onResult(ArrayList<File> list);
    }

}
