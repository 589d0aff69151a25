/*
 * Static helpers: a device id read from system properties or a reflective lookup, AES-CBC
 * encryption and decryption that report every failure as an empty array, app-locale switching that
 * also saves the choice, dp-to-pixel conversion and a null-tolerant string comparison.
 * setAppLanguage uses stringsEqual to decide whether the configuration must change. It also uses
 * the static SpHelper.preferences field, which it creates on first use. The instance side
 * implements ShapeAttrProvider by returning index constants of the ShapeImageView styleable array.
 */
package app.core;

import app.pay.DefaultRequestConfig;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import logging.DebugLogger;
import com.hjq.shape.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.support.TextHelper;

import com.pelletec.effectscameratakespictures.util.StringUtils;

import app.util.HexUtil;

import helper.SpHelper;

import attrs.ShapeAttrProvider;

public final class AppUtils implements ShapeAttrProvider {

    // Uses the system cloud UUID when available, otherwise builds a 16-byte id from time and random values
    public static String getUniqueId() {
        String string = null;
        if (StringUtils.isEmpty(null)) {
            string = DefaultRequestConfig.getSystemProperty("ro.aliyun.clouduuid");

            // The lookups run in order, and each later one runs only when the one before gave an
            // empty value: the first property, then the alternate property, then the reflective
            // call.
            if (TextUtils.isEmpty(string))
                string = DefaultRequestConfig.getSystemProperty("ro.sys.aliyun.clouduuid");

            if (TextUtils.isEmpty(string)) {
                try {
                    // The class is loaded by name, so on devices without it Class.forName throws
                    // and the catch turns that into an empty string; getCloudUUID is invoked as a
                    // static method with a null receiver.
                    Class cloudUUIDClass = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                    Method method = cloudUUIDClass.getMethod("getCloudUUID");
                    Object obj = method.invoke(null);
                    string = (String) obj;
                } catch (Exception e) {
                    // Any thrown exception, including a ClassCastException from a non-String
                    // result, leaves an empty string so that the generated id below takes over.
                    string = "";
                }
            }
        }
        if (StringUtils.isEmpty(string)) {
            // The casts keep the low 32 bits of the epoch-seconds value and of the nanosecond
            // counter.
            int seconds = (int) (System.currentTimeMillis() / 1000L);
            int nanos = (int) System.nanoTime();
            int random1 = new Random().nextInt();
            int random2 = new Random().nextInt();
            byte[] secondsBytes = DebugLogger.intToBytes(seconds);
            byte[] nanosBytes = DebugLogger.intToBytes(nanos);
            byte[] random1Bytes = DebugLogger.intToBytes(random1);
            byte[] random2Bytes = DebugLogger.intToBytes(random2);
            // arraycopy reads 4 bytes from each array and places them at offsets 0, 4, 8 and 12:
            // seconds, nanos, then the two random ints; the 16 bytes are then hex-encoded.
            byte[] idBytes = new byte[16];
            System.arraycopy(secondsBytes, 0, idBytes, 0, 4);
            System.arraycopy(nanosBytes, 0, idBytes, 4, 4);
            System.arraycopy(random1Bytes, 0, idBytes, 8, 4);
            System.arraycopy(random2Bytes, 0, idBytes, 12, 4);
            string = HexUtil.toHexString(idBytes);
        }
        return string;
    }

    /**
     * Decrypts with AES/CBC/PKCS5Padding. Every rejected argument and every caught crypto
     * exception gives an empty array, so an empty result is the only failure signal and none of
     * the listed exceptions reaches the caller.
     */
    public static byte[] decryptAes(byte[] data, byte[] key, byte[] iv) {
        if (data == null)
            return new byte[0];

        if (data.length == 0)
            return new byte[0];

        if (key == null)
            return new byte[0];

        // Only a lower bound is checked. A 20-byte key passes here, but cipher.init then throws
        // InvalidKeyException because AES takes 16, 24 or 32 bytes, and the method returns an
        // empty array.
        if (key.length < 16)
            return new byte[0];

        if (iv == null)
            return new byte[0];

        // An IV longer than 16 bytes is passed whole to IvParameterSpec, and CBC rejects it with
        // InvalidAlgorithmParameterException, which again gives an empty array.
        if (iv.length < 16)
            return new byte[0];

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);
            // Ciphertext whose length is not a multiple of 16 fails with
            // IllegalBlockSizeException, and a wrong key or IV usually fails with
            // BadPaddingException; both end in the catch.
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.getMessage();
            return new byte[0];
        }
    }

    /**
     * Works like decryptAes but in ENCRYPT_MODE, with the same guards and the same empty-array
     * result on failure; decryptAes needs the same key and IV to get the data back.
     */
    public static byte[] encryptAes(byte[] data, byte[] key, byte[] iv) {
        if (data == null)
            return new byte[0];

        if (data.length == 0)
            return new byte[0];

        if (key == null)
            return new byte[0];

        if (key.length < 16)
            return new byte[0];

        if (iv == null)
            return new byte[0];

        if (iv.length < 16)
            return new byte[0];

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            // PKCS5 padding always adds 1 to 16 bytes, so 5 input bytes give 16 output bytes and
            // exactly 16 input bytes give 32.
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException e) {
            e.getMessage();
            return new byte[0];
        }
    }

    /**
     * Maps a selection index to a Locale, stores it as a tag under KEY_LOCALE and updates the
     * context's resource configuration. A negative index restores the default locale without
     * touching the stored value.
     */
    public static void setAppLanguage(Context context, int selected) {
        // The parameter still holds the context strongly, so get returns that same object here.
        Context contextRef = new WeakReference<>(context).get();

        if (selected >= 0) {
            Locale locale;
            switch (selected) {
                case 1:
                    locale = Locale.TRADITIONAL_CHINESE;
                    break;
                case 2:
                    locale = Locale.ENGLISH;
                    break;
                case 3:
                    locale = Locale.KOREA;
                    break;
                case 4:
                    locale = Locale.GERMANY;
                    break;
                case 5:
                    locale = Locale.FRANCE;
                    break;
                case 6:
                    locale = Locale.JAPAN;
                    break;
                case 7:
                    locale = new Locale("vi");
                    break;
                case 8:
                    locale = new Locale("es", "ES");
                    break;
                case 9:
                    locale = new Locale("pt", "PT");
                    break;
                case 10:
                    locale = new Locale("ar", "AE");
                    break;
                case 11:
                    locale = new Locale("ru", "RU");
                    break;
                // 0 and any index above 11 fall through to plain Chinese, which has no country.
                default:
                    locale = Locale.CHINESE;
                    break;
            }

            // The tag is the language, a dollar sign and the country: index 8 gives "es$ES", index
            // 7 gives "vi$" because that locale has no country, and the default gives "zh$".
            String localeTag = TextHelper.joinStrings(
                locale.getLanguage(),
                "$",
                locale.getCountry());

            // The preferences object is a static field on SpHelper, so it is opened once from the
            // PictureSpUtils file and then reused; apply writes the value asynchronously.
            if (SpHelper.preferences == null) {
                SpHelper.preferences = contextRef.getSharedPreferences("PictureSpUtils", Context.MODE_PRIVATE);
            }
            SpHelper.preferences.edit().putString("KEY_LOCALE", localeTag).apply();

            Resources resources = contextRef.getResources();
            Configuration config = resources.getConfiguration();
            Locale appLocale = config.locale;
            // The configuration is rewritten only when the language or country differs from the
            // current one, so picking the active language again just saves the tag.
            boolean localeChanged = !stringsEqual(appLocale.getLanguage(), locale.getLanguage())
                    || !stringsEqual(appLocale.getCountry(), locale.getCountry());
            if (localeChanged) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();

                // setLocale changes the Configuration object that getConfiguration returned, and
                // updateConfiguration then pushes it into these Resources with the current display
                // metrics.
                config.setLocale(locale);
                contextRef.createConfigurationContext(config);
                resources.updateConfiguration(config, displayMetrics);
            }
        } else {
            Resources resources = contextRef.getResources();
            Configuration config = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();

            // Locale.getDefault is applied without the equality check, so this branch always
            // updates the configuration.
            config.setLocale(Locale.getDefault());
            contextRef.createConfigurationContext(config);
            resources.updateConfiguration(config, displayMetrics);
        }
    }

    /**
     * Rounds to nearest by adding 0.5 and truncating: 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     * For negative values the truncation goes toward zero, so -10dp gives -27. It uses the system
     * density, not that of a particular context.
     */
    public static final int dp2px(float dpValue) {
        final float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Two nulls compare equal and one null compares unequal; the length check lets strings of
     * different length fail before equals runs.
     */
    public static boolean stringsEqual(String str1, String str2) {
        return (str1 == str2) || ((str1 != null) && (str2 != null) && (str1.length() == str2.length()) && (str1.equals(str2)));
    }

    /**
     * Each getter below returns an index into the R.styleable.ShapeImageView array, valid only for
     * a TypedArray obtained with that array; the attribute read is the one named in the constant.
     */
    @Override
    public int getStrokeDashGapStyleable() {
        return R.styleable.ShapeImageView_shape_strokeDashGap;
    }

    @Override
    public int getStrokeGradientColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeGradientColor;
    }

    @Override
    public int getSolidGradientCenterXStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientCenterX;
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeSelectedColor;
    }

    @Override
    public int getSolidGradientOrientationStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientOrientation;
    }

    @Override
    public int getSolidGradientStartColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidGradientCenterColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientCenterColor;
    }

    @Override
    public int getShadowSizeStyleable() {
        return R.styleable.ShapeImageView_shape_shadowSize;
    }

    @Override
    public int getShapeTypeStyleable() {
        return R.styleable.ShapeImageView_shape_type;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidFocusedColor;
    }

    @Override
    public int getShapeWidthStyleable() {
        return R.styleable.ShapeImageView_shape_width;
    }

    @Override
    public int getLineGravityStyleable() {
        return R.styleable.ShapeImageView_shape_lineGravity;
    }

    @Override
    public int getRingThicknessSizeStyleable() {
        return R.styleable.ShapeImageView_shape_ringThicknessSize;
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidDisabledColor;
    }

    @Override
    public int getRingThicknessRatioStyleable() {
        return R.styleable.ShapeImageView_shape_ringThicknessRatio;
    }

    @Override
    public int getStrokeGradientStartColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeGradientStartColor;
    }

    /**
     * The four per-corner radius indices, this one and the bottom-right, top-right and top-left
     * ones, are separate attributes from the overall radius returned by getRadiusStyleable.
     */
    @Override
    public int getRadiusInBottomLeftStyleable() {
        return R.styleable.ShapeImageView_shape_radiusInBottomLeft;
    }

    @Override
    public int getStrokeColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeColor;
    }

    @Override
    public int getShadowOffsetXStyleable() {
        return R.styleable.ShapeImageView_shape_shadowOffsetX;
    }

    @Override
    public int getRadiusInBottomRightStyleable() {
        return R.styleable.ShapeImageView_shape_radiusInBottomRight;
    }

    @Override
    public int getStrokeDashSizeStyleable() {
        return R.styleable.ShapeImageView_shape_strokeDashSize;
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeFocusedColor;
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientTypeStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientType;
    }

    @Override
    public int getStrokePressedColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokePressedColor;
    }

    @Override
    public int getSolidGradientCenterYStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetYStyleable() {
        return R.styleable.ShapeImageView_shape_shadowOffsetY;
    }

    @Override
    public int getSolidGradientRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientRadius;
    }

    @Override
    public int getStrokeGradientCenterColorStyleable() {
        return R.styleable.ShapeImageView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientEndColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidGradientEndColor;
    }

    @Override
    public int getRadiusStyleable() {
        return R.styleable.ShapeImageView_shape_radius;
    }

    @Override
    public int getSolidPressedColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidPressedColor;
    }

    @Override
    public int getShapeHeightStyleable() {
        return R.styleable.ShapeImageView_shape_height;
    }

    @Override
    public int getStrokeSizeStyleable() {
        return R.styleable.ShapeImageView_shape_strokeSize;
    }

    @Override
    public int getRingInnerRadiusRatioStyleable() {
        return R.styleable.ShapeImageView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getShadowColorStyleable() {
        return R.styleable.ShapeImageView_shape_shadowColor;
    }

    @Override
    public int getStrokeGradientOrientationStyleable() {
        return R.styleable.ShapeImageView_shape_strokeGradientOrientation;
    }

    @Override
    public int getSolidColorStyleable() {
        return R.styleable.ShapeImageView_shape_solidColor;
    }

    @Override
    public int getRingInnerRadiusSizeStyleable() {
        return R.styleable.ShapeImageView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRadiusInTopRightStyleable() {
        return R.styleable.ShapeImageView_shape_radiusInTopRight;
    }

    @Override
    public int getRadiusInTopLeftStyleable() {
        return R.styleable.ShapeImageView_shape_radiusInTopLeft;
    }
}
