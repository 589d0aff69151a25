/*
 * Text packet field whose write encodes the value as UTF-8 with type 1.
 */
package app.packet;

import java.io.UnsupportedEncodingException;

public final class TextField extends PacketField {

    public final String value;

    public TextField(String value) {
        this.value = value;
    }

    @Override
    public final void write() throws UnsupportedEncodingException {
        type = 1;
        payload = value.getBytes("UTF-8");
        // The cast keeps only the low 8 bits, so 200 payload bytes give -56 and 256 give 0.
        length = (byte) payload.length;
    }
}
