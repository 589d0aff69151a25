/*
 * Base for packet fields: write fills type, a one-byte length and the payload, which PacketBuilder
 * reads afterwards.
 */
package app.packet;

import java.io.UnsupportedEncodingException;

public abstract class PacketField {

    public byte type;
    public byte length;
    public byte[] payload;

    public abstract void write() throws UnsupportedEncodingException;
}
