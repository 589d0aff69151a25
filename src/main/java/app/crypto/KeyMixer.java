/*
 * Builds key material from three encoded strings and a byte array. Each string becomes bytes
 * through Oooo000_2.OooOOO0, and the three arrays are XORed position by position up to the
 * shortest length. The resulting chars are passed to AesCipher.deriveKey together with
 * paramArrayOfbyte and paramInt multiplied by 8, so 16 is passed as 128.
 */
package app.crypto;

import android.annotation.SuppressLint;
import android.os.Build;

import com.alibaba.fastjson.util.Oooo000_2;

public final class KeyMixer {

    @SuppressLint("NewApi")
    public static byte[] deriveCipherBytes(
            String paramString1,
            String paramString2,
            String paramString3,
            byte[] paramArrayOfbyte, int paramInt, boolean paramBoolean) {

        byte[] arrayOfByte1 = Oooo000_2.OooOOO0(paramString1);

        byte[] arrayOfByte2 = Oooo000_2.OooOOO0(paramString2);

        byte[] arrayOfByte3 = Oooo000_2.OooOOO0(paramString3);

        int i = arrayOfByte1.length;

        int j = arrayOfByte2.length;

        int k = arrayOfByte3.length;

        // These two checks shrink k to the shortest of the three lengths. For example, lengths 32,
        // 24 and 40 give k = 24, so the XOR loop never reads past any array.
        if (j >= i)
            j = i;

        if (k >= j)
            k = j;

        // 要大於 16 個 byte
        if ((k < 16) | paramArrayOfbyte.length < 16)
            throw new IllegalArgumentException("key length must be more than 128bit.");

        char[] arrayOfChar = new char[k];

        // 三段解碼後的位元組逐一 XOR 組成金鑰材料
        for (j = 0; j < k; j++)
            arrayOfChar[j] = (char) (arrayOfByte1[j] ^ arrayOfByte2[j] ^ arrayOfByte3[j]);

        // With paramBoolean false, deriveKey is called directly. With it true, the call only runs
        // on SDK 26 or later; below that, the empty array created next is returned.
        if (!paramBoolean)
            return AesCipher.deriveKey(arrayOfChar,
                    paramArrayOfbyte,
                    paramInt * 8,
                    false)
                    ;

        byte[] arrayOfByte = new byte[0];
        if (Build.VERSION.SDK_INT >= 26)
            arrayOfByte = AesCipher.deriveKey(arrayOfChar,
                    paramArrayOfbyte,
                    paramInt * 8,
                    true)
                    ;
        return arrayOfByte;
    }
}
