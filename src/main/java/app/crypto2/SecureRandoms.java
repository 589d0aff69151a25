/*
 * Holds a shared SecureRandom, left null here and created by callers on first use.
 */
package app.crypto2;

import java.security.SecureRandom;

public final class SecureRandoms {

    public static volatile SecureRandom random;

    static {
        "0123456789ABCDEF".toCharArray();
    }
}
