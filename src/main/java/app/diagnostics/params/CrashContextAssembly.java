/*
 * Adds process and system context to a crash payload by choosing a parameter builder for the crash
 * type. Builders are created on first use per type and kept in builderCache, so later calls reuse
 * them. Every builder shares the same context, ActivityTracker and BatteryMonitor created once in
 * the constructor. Callers read the static instance and must find it set before calling assemble.
 */
package app.diagnostics.params;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.b.iz.qp;

import java.util.HashMap;

import payload.CrashPayload;

public final class CrashContextAssembly {

    @SuppressLint("StaticFieldLeak")
    public static volatile CrashContextAssembly instance;

    public final Context context;
    public final ActivityTracker processInfoCollector;
    public final BatteryMonitor systemInfoCollector;

    /**
     * Maps each qp value to its BaseEventParams builder; only types that produced a builder are
     * stored.
     */
    public final HashMap builderCache = new HashMap();

    public final CrashPayload assemble(qp type, CrashPayload payload) {
        // A null type skips assembly and returns the input payload unchanged.
        if (type == null) {
            return payload;
        }
        HashMap cache = this.builderCache;
        BaseEventParams assembler = (BaseEventParams) cache.get(type);
        if (assembler == null) {
            int ordinal = type.ordinal();
            BatteryMonitor systemInfo = this.systemInfoCollector;
            ActivityTracker processInfo = this.processInfoCollector;
            Context ctx = this.context;
            // Only ordinals 1, 3 and 7 get a builder; any other type falls through to the
            // unchanged payload and is never cached, so the switch runs again on each call.
            switch (ordinal) {
                case 1:
                    assembler = new JavaEventParams(ctx, processInfo, systemInfo);
                    break;
                case 3:
                    assembler = new AnrEventParams(ctx, processInfo, systemInfo);
                    break;
                case 7:
                    assembler = new CustomJavaEventParams(ctx, processInfo, systemInfo);
                    break;
                default:
                    assembler = null;
                    break;
            }
            if (assembler != null) {
                cache.put(type, assembler);
            }
        }
        // The builder's fillParams result is returned, not necessarily the same object that was
        // passed in.
        return assembler != null ? assembler.fillParams(payload) : payload;
    }

    public CrashContextAssembly(@NonNull Context context) {
        this.context = context;
        this.processInfoCollector = new ActivityTracker(context);
        this.systemInfoCollector = new BatteryMonitor(context);
    }
}
