package com.pelletec.effectscameratakespictures.util;

/**
 * The Base64 alphabet and the bit masks Base64FileEncoder cuts bytes into 6-bit groups with.
 */
final class Base64Tables {

    static final char[] ENCODE_TABLE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

    /** The top 6 bits of a byte. */
    static final int MASK_HIGH_6 = 0xFC;
    /** The low 6 bits of a byte. */
    static final int MASK_LOW_6 = 0x3F;
    /** The low 4 bits of a byte. */
    static final int MASK_LOW_4 = 0x0F;
    /** The top 2 bits of a byte. */
    static final int MASK_HIGH_2 = 0xC0;
    /** The low 2 bits of a byte. */
    static final int MASK_LOW_2 = 0x03;
    /** The top 4 bits of a byte. */
    static final int MASK_HIGH_4 = 0xF0;

    private Base64Tables() {
    }
}
