package app.util;

import java.util.Locale;

/**
 * 將 byte array 轉成 16 進位字串
 */
public final class HexUtil {
    /**
     * Each byte becomes exactly two uppercase hex digits, so {0x0A, 0xFF} gives "0AFF". Null input
     * returns null and an empty array returns "".
     */
    public static String toHexString(byte[] paramArrayOfbyte) {
        if (paramArrayOfbyte == null)
            return null;

        // 將 byte array  轉成 StringBuffer
        int i = paramArrayOfbyte.length;

        StringBuffer stringBuffer = new StringBuffer();
        for (int b = 0; b < i; b++) {
            // 如果小於 16 就會只有 0~9 OR a~f 小於兩個字那前面就要補 0 否則會產生錯誤的數值
            if ((paramArrayOfbyte[b] & 0xFF) < 16) {
                stringBuffer.append('0' + Integer.toHexString(paramArrayOfbyte[b] & 0xFF));
                continue;
            }
            stringBuffer.append(Integer.toHexString(paramArrayOfbyte[b] & 0xFF));
        }

        // 將產生器轉成 String 物件並且全部大寫
        return stringBuffer.toString().toUpperCase(Locale.ENGLISH);
    }
}
