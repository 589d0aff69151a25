/*
 * Packet field whose write sets type 2, an empty payload and length 0.
 */
package app.packet;

public final class EmptyField extends PacketField {

    @Override
    public final void write() {
        type = 2;
        payload = new byte[0];
        length = 0;
    }
}
