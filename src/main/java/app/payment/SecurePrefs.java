/*
 * Stores string preferences in the default shared preferences, encrypted with TripleDes. The
 * cipher is keyed by a 24-character key built from the package name plus the preference key
 * itself. Values are encoded with BytesCodec for storage and decoded before decryption. Both
 * accessors are synchronized on the class and swallow their own failures, logging an event when
 * encryption or decryption yields nothing.
 */
package app.payment;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.alibaba.fastjson.util.Oooo000_2;

import animation.parser.shape.TripleDes;

import app.codec.BytesCodec;

import app.session.LogSession;

import app.log.Logger;

public final class SecurePrefs {
    public static String cachedKey;

    /**
     * Returns null when the stored or default string is empty or when decryption fails. defValue
     * is treated as ciphertext, not as a plain fallback.
     */
    public static synchronized String getEncryptedPref(Context context, LogSession session, String key, String defValue) {
        String decryptedValue = null;
        try {
            String encryptedValue = PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
            if (!TextUtils.isEmpty(encryptedValue)) {
                String optKey = getPackageKey(context);
                try {
                    byte[] decrypted = TripleDes.decrypt(optKey, key, BytesCodec.decode(encryptedValue));
                    decryptedValue = new String(decrypted);
                } catch (Exception e) {
                    // a failed decryption is reported below
                }

                if (!TextUtils.isEmpty(encryptedValue) && TextUtils.isEmpty(decryptedValue)) {
                    Logger.logEvent(session, "", "TriDesEncryptError", String.format("", key, encryptedValue));
                }
            }
        } catch (Exception e) {
            Oooo000_2.OooO0Oo(e);
        }

        return decryptedValue;
    }

    /**
     * If encryption fails, for example for a null value, null is stored, which removes the key
     * from the preferences.
     */
    public static synchronized void putEncryptedPref(Context context, LogSession session, String key, String value) {
        try {
            String encryptedKey = getPackageKey(context);
            String encryptedValue = null;
            try {
                byte[] encrypted = TripleDes.encrypt(encryptedKey, key, value.getBytes());
                encryptedValue = BytesCodec.encode(encrypted);
            } catch (Exception e) {
                // a failed encryption is reported below
            }

            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(encryptedValue)) {
                Logger.logEvent(session, "", "TriDesDecryptError", String.format("", key, value));
            }

            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, encryptedValue).apply();
        } catch (Throwable t) {
            Oooo000_2.OooO0Oo(t);
        }
    }

    public static String getPackageKey(Context context) {
        if (TextUtils.isEmpty(cachedKey)) {
            String pkgName;
            try {
                pkgName = context.getApplicationContext().getPackageName();
            } catch (Throwable e) {
                Oooo000_2.OooO0Oo(e);
                pkgName = "";
            }

            // Pads the package name with zeros and keeps the first 24 characters: a name "a.b"
            // becomes "a.b" followed by 21 zeros, and longer names are cut to 24. The result is
            // cached for the rest of the process.
            cachedKey = (pkgName + "0000000000000000000000000000").substring(0, 24);
        }
        return cachedKey;
    }
}
