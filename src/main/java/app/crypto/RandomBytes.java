/*
 * Fills a new array of the requested length from SecureRandom, preferring the strong instance and
 * falling back to SHA1PRNG; randomHex hands the same bytes to Oooo000_2.OooO0oO.
 */
package app.crypto;

import android.os.Build;

import com.alibaba.fastjson.util.Oooo000_2;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class RandomBytes {
    public static byte[] randomBytes(int paramInt) {
        byte[] arrayOfByte = new byte[paramInt];

        SecureRandom secureRandom = null;
        try {
            // getInstanceStrong is only tried on SDK 26 and above. Below that, or when it throws
            // NoSuchAlgorithmException, secureRandom stays null and SHA1PRNG is used.
            if (Build.VERSION.SDK_INT >= 26)
                secureRandom = SecureRandom.getInstanceStrong();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            secureRandom = null;
        }

        try {
            SecureRandom obj = secureRandom;
            if(secureRandom == null){
                obj = SecureRandom.getInstance("SHA1PRNG");
            }
            obj.nextBytes(arrayOfByte);
            return arrayOfByte;
        } catch (NoSuchAlgorithmException e) {
        } catch (Exception exception) {
            exception.getMessage();
        }
        // 取得亂數失敗時回傳空資料
        return new byte[0];
    }

    public static String randomHex(int paramInt) {
        // The caller receives whatever randomBytes returns, including the empty array when no
        // generator could be obtained.
        return Oooo000_2.OooO0oO(randomBytes(paramInt));
    }
}
