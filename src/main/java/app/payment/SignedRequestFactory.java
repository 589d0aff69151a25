/*
 * Builds a PacketBuilder from the current time, the app id and a stored sequence number. On any
 * failure it retries with zero time, an empty id and zero sequence, and returns null only if that
 * also fails.
 */
package app.payment;

import android.content.Context;

import app.env.AppEnvironment;
import app.log.Logger;
import app.pay.DefaultRequestConfig;
import app.packet.PacketBuilder;
import app.packet.TextField;

public final class SignedRequestFactory {
    public static PacketBuilder createSignedRequest() {
        try {
            long currentTimeMillis = System.currentTimeMillis();
            TextField textField = new TextField(AppEnvironment.getInstance().getAppId());
            Context context = (Context) AppEnvironment.getInstance().context;
            long sequence;
            // Locking on this class serializes the sequence read with other code that locks on the
            // same class.
            synchronized (Logger.SequenceLock.class) {
                sequence = Logger.SequenceStore.getSequence(context, "alipay_cashier_ap_seq_v");
            }
            // The cast keeps only the low 16 bits, so a sequence of 70000 becomes 4464.
            return PacketBuilder.build("", currentTimeMillis, textField, (short) sequence, new DefaultRequestConfig());
        } catch (Exception e2) {
            try {
                return PacketBuilder.build("", 0L, new TextField(""), (short) 0, new DefaultRequestConfig());
            } catch (Exception e) {
                return null;
            }
        }
    }
}
