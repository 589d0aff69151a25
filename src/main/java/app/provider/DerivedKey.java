/*
 * Holds a key object that is either computed by CommonUtils.deriveAesKey from four strings, each
 * passed through ByteStringEncoder.encode, with 5000 as the final argument, or stored unchanged
 * from the second constructor. The first constructor passes on NoSuchAlgorithmException and
 * InvalidKeySpecException.
 */
package app.provider;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import app.payment.CommonUtils;

import org.greenrobot.greendao.OooO00o_2;

/**
 * 派生的密钥类。
 */
public final class DerivedKey {
    public final Object key;

    public DerivedKey(String str, String str2, String str3, String str4) throws NoSuchAlgorithmException, InvalidKeySpecException {
        this.key = CommonUtils.deriveAesKey(ByteStringEncoder.encode(str), ByteStringEncoder.encode(str2), ByteStringEncoder.encode(str3), ByteStringEncoder.encode(str4), 5000);
    }

    public DerivedKey(OooO00o_2 oooO00o) {
        this.key = oooO00o;
    }
}
