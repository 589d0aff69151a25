/*
 * Serializes one packet field into a flat byte array and wraps it as a PacketBuilder. build first
 * calls the field's write, then gathers twelve segments in fixed order: a 1 byte, two tag bytes,
 * the id as 8 little-endian bytes, 2 random bytes, field type, field length, field payload, the
 * code as 2 little-endian bytes, 2 more random bytes, a 0 byte, an empty segment and 4 random
 * bytes. All random bytes come from the shared SecureRandoms.random, created on first need. The
 * result is 24 bytes plus the payload length.
 */
package app.packet;

import app.crypto2.RawBytes;
import app.crypto2.SecureRandoms;
import app.pay.DefaultRequestConfig;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Arrays;

public final class PacketBuilder extends RawBytes {

    public static PacketBuilder build(String tag, long id, PacketField field,
                                      short code, DefaultRequestConfig config)
            throws UnsupportedEncodingException {
        SecureRandom random = SecureRandoms.random;
        byte[] magic = {1};
        // Only the low 8 bits of the first two characters are kept, and a tag shorter than two
        // characters throws StringIndexOutOfBoundsException.
        byte[] tagBytes = {(byte) (tag.charAt(0) & 0xFF), (byte) (tag.charAt(1) & 0xFF)};

        // Least significant byte first: id 0x0102 gives 02 01 00 00 00 00 00 00.
        byte[] idBytes = new byte[8];
        idBytes[0] = (byte) id;
        idBytes[1] = (byte) (id >> 8);
        idBytes[2] = (byte) (id >> 16);
        idBytes[3] = (byte) (id >> 24);
        idBytes[4] = (byte) (id >> 32);
        idBytes[5] = (byte) (id >> 40);
        idBytes[6] = (byte) (id >> 48);
        idBytes[7] = (byte) (id >> 56);

        byte[] nonce = new byte[2];
        // Double-checked creation on the volatile shared field makes concurrent first callers end
        // up with one instance; the same guard repeats before each random draw.
        if (SecureRandoms.random == null) {
            synchronized (SecureRandoms.class) {
                if (SecureRandoms.random == null) {
                    SecureRandoms.random = new SecureRandom();
                }
            }
        }
        random = SecureRandoms.random;
        random.nextBytes(nonce);

        // write must run before type, length and payload are read, because it is what sets them;
        // the payload is cloned so the packet keeps its own copy.
        field.write();
        byte[] fieldType = {field.type};
        byte[] fieldLen = {field.length};
        byte[] fieldPayload = field.payload.clone();

        // Also least significant byte first, so code 0x1234 gives 34 12.
        byte[] codeBytes = {(byte) code, (byte) (code >> 8)};

        byte[] salt = new byte[2];
        if (SecureRandoms.random == null) {
            synchronized (SecureRandoms.class) {
                if (SecureRandoms.random == null) {
                    SecureRandoms.random = new SecureRandom();
                }
            }
        }
        random = SecureRandoms.random;
        random.nextBytes(salt);

        byte[] empty = new byte[0];
        byte[] cfgByte = {0};

        byte[] emptyCopy = empty.clone();

        // These 4 bytes are drawn at random, not computed from the other segments.
        byte[] checksum = new byte[4];
        if (SecureRandoms.random == null) {
            synchronized (SecureRandoms.class) {
                if (SecureRandoms.random == null) {
                    SecureRandoms.random = new SecureRandom();
                }
            }
        }
        random = SecureRandoms.random;
        random.nextBytes(checksum);

        byte[][] segments = {
                magic, tagBytes, idBytes, nonce,
                fieldType, fieldLen, fieldPayload,
                codeBytes, salt, cfgByte,
                emptyCopy, checksum
        };

        // Sizes are summed first so the output is allocated once; a 2-byte text payload gives
        // 1+2+8+2+1+1+2+2+2+1+0+4 = 26.
        int totalLen = 0;
        for (int i = 0; i < segments.length; i++) {
            totalLen += segments[i].length;
        }

        byte[] out = null;
        int offset = 0;
        for (int i = 0; i < segments.length; i++) {
            byte[] seg = segments[i];
            // The first segment becomes the buffer through Arrays.copyOf padded to the full
            // length; each later segment is copied in at the running offset.
            if (out == null) {
                out = Arrays.copyOf(seg, totalLen);
            } else {
                System.arraycopy(seg, 0, out, offset, seg.length);
            }
            offset += seg.length;
        }

        PacketBuilder pb = new PacketBuilder(out);
        return pb;
    }

    public PacketBuilder(byte[] data) {
        super(data);
    }
}
