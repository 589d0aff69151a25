/*
 * Wraps a caller-supplied string as a user-defined custom Java crash, lets CrashContextAssembly
 * add context for qp.CUSTOM_JAVA, and starts a new thread that runs a report task on the assembled
 * JSON. Any Throwable, including the missing-instance exception, is swallowed, so the task simply
 * ends.
 */
package collector;

import com.bytedance.b.iz.l.OooO0O0_2;
import com.bytedance.b.iz.qp;
import com.bytedance.b.qp.b.iz.OooO0OO_2;

import app.core.AppContextHolder;

import app.diagnostics.params.CrashContextAssembly;

import payload.CrashPayload;

import org.json.JSONObject;

public final class CustomCrashTask extends OooO0OO_2 {
    public final String data;

    public CustomCrashTask(String data) {
        this.data = data;
    }

    @Override
    public final void run() {
        try {
            CrashPayload crashPayload = new CrashPayload();
            crashPayload.put("data", this.data);
            // The userdefine flag of 1 marks the payload as raised by the caller rather than
            // caught by a handler.
            crashPayload.put("userdefine", 1);
            if (CrashContextAssembly.instance == null) {
                // This throw is caught by the empty catch below, so an uninitialised assembler
                // silently drops the report.
                throw new IllegalArgumentException("CrashContextAssembly not init");
            }
            CrashPayload assembledPayload = CrashContextAssembly.instance.assemble(qp.CUSTOM_JAVA, crashPayload);
            if (assembledPayload != null) {
                // Creates the shared OooO0O0_2 instance on first use.
                if (OooO0O0_2.OooO0O0 == null) {
                    OooO0O0_2.OooO0O0 = new OooO0O0_2(AppContextHolder.context);
                }
                JSONObject json = assembledPayload.json;
                // An empty JSON object is not reported.
                if (json != null && json.length() != 0) {
                    com.bytedance.b.iz.l.OooO00o_2 reportTask = new com.bytedance.b.iz.l.OooO00o_2(json);
                    new com.bytedance.sdk.component.vt.yo.qp(reportTask, "hreadExecutor").start();
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
