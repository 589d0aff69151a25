/*
 * Wraps a byte array in a public field, holding the reference as passed in.
 */
package app.crypto2;

public class RawBytes {

    public final byte[] data;

    public RawBytes(byte[] bytes) {
        this.data = bytes;
    }
}
