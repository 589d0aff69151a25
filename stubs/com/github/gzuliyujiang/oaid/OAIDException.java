package com.github.gzuliyujiang.oaid;

/**
 * Stands in for the OAID library's error (com.github.gzuliyujiang:oaid, JitPack only): why a
 * device's advertising id could not be had.
 */
public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
