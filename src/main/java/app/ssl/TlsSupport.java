/*
 * Holds the TLS policy shared by both socket factories: the SSLContext protocol chosen by SDK
 * level, the enabled protocol list for each socket, and cipher-suite filtering.
 * restrictCipherSuites first tries to keep only the suites named in strongCipherSuites. Only if
 * none of those is enabled does it fall back to dropping any suite whose name contains a token
 * from weakCipherSuites.
 */
package app.ssl;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public abstract class TlsSupport {
    /**
     * Matched by exact name against the upper-cased enabled suite names in retainCipherSuites.
     */
    public static final String[] strongCipherSuites = new String[] { "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384", "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_RSA_WITH_AES_128_GCM_SHA256", "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384", "TLS_DHE_DSS_WITH_AES_128_GCM_SHA256", "TLS_DHE_DSS_WITH_AES_256_GCM_SHA384" };

    /**
     * Matched as substrings, so one token removes every suite containing it. For example,
     * "TLS_RSA_WITH_AES_128_CBC_SHA" is dropped by both "TLS_RSA" and "CBC", while
     * "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256" contains neither.
     */
    public static final String[] weakCipherSuites = new String[] { "TLS_RSA", "CBC", "TEA", "SHA0", "MD2", "MD4", "RIPEMD", "NULL", "RC4", "DES", "DESX", "DES40", "RC2", "MD5", "ANON", "TLS_EMPTY_RENEGOTIATION_INFO_SCSV" };

    // 優先只保留強加密套件；若一個都沒有，則改為移除含弱演算法關鍵字的套件
    public static void restrictCipherSuites(SSLSocket paramSSLSocket) {
        if (paramSSLSocket == null) {
            return;
        }

        // If neither step finds anything to keep, the socket's enabled suites stay as they were.
        if(!retainCipherSuites(paramSSLSocket, strongCipherSuites)) {
            removeCipherSuites(paramSSLSocket, weakCipherSuites);
        }

        return;
    }

    /**
     * Returns true only when at least one suite survives and is set on the socket. If every
     * enabled suite matches a token, nothing is changed and false is returned.
     */
    public static boolean removeCipherSuites(SSLSocket paramSSLSocket, String[] paramArrayOfString) {
        if (paramSSLSocket == null) {
            return false;
        }

        String arrayOfString[] = paramSSLSocket.getEnabledCipherSuites();

        ArrayList<String> arrayList = new ArrayList();

        for (String str : arrayOfString) {
            boolean bool = false;

            // 以英文語系將字串換成大寫
            String name = str.toUpperCase(Locale.ENGLISH);

            for (String name2 : paramArrayOfString) {
                // Both sides are upper-cased with Locale.ENGLISH, so the match ignores case and
                // does not depend on the device locale.
                boolean bool1 = name.contains(name2.toUpperCase(Locale.ENGLISH));

                if (bool1) {
                    bool = true;
                    break;
                }
            }
            if (!bool)
                arrayList.add(str);
        }

        if (!arrayList.isEmpty()) {
            paramSSLSocket.setEnabledCipherSuites(arrayList.<String>toArray(new String[arrayList.size()]));
            return true;
        }

        return false;
    }

    public static void setTlsProtocols(SSLSocket paramSSLSocket) {

        if (paramSSLSocket == null) {
            return;
        }

        // The two conditions cover every SDK level, so exactly one protocol list is applied: TLS
        // 1.3 and 1.2 from SDK 29, otherwise 1.2 alone.
        if(Build.VERSION.SDK_INT >= 29) {
            String[] t13_t12 = new String[] { "TLSv1.3", "TLSv1.2" };
            paramSSLSocket.setEnabledProtocols(t13_t12);
        }

        if(Build.VERSION.SDK_INT < 29) {
            String[] t12 = new String[] { "TLSv1.2"};
            paramSSLSocket.setEnabledProtocols(t12);
        }
    }

    /**
     * The requested protocol follows the same SDK 29 split as setTlsProtocols.
     */
    public static SSLContext createSslContext() throws NoSuchAlgorithmException {
        String str = null;
        if (Build.VERSION.SDK_INT >= 29)
            str = "TLSv1.3";
        else
            str = "TLSv1.2";

        // Returns a SSLContext object that implements the specified secure socket protocol
        return SSLContext.getInstance(str);
    }

    /**
     * Keeps the enabled suites whose upper-cased name appears exactly in the given list, and
     * returns true if any did. With no match the socket is left alone, and false tells
     * restrictCipherSuites to try the removal step.
     */
    public static boolean retainCipherSuites(SSLSocket paramSSLSocket, String[] paramArrayOfString) {
        if (paramSSLSocket == null) {
            return false;
        }
        // 取得目前已啟用的套件
        String arrayOfString[] = paramSSLSocket.getEnabledCipherSuites();

        ArrayList<String> arrayList = new ArrayList();
        List<String> list = Arrays.asList(paramArrayOfString);

        for (String str : arrayOfString) {
            // 將字串變成大寫的英文
            if (list.contains(str.toUpperCase(Locale.ENGLISH)))
                arrayList.add(str);
        }

        if (!arrayList.isEmpty()) {
            paramSSLSocket.setEnabledCipherSuites(arrayList.<String>toArray(new String[arrayList.size()]));
            return true;
        }
        return false;
    }
}
