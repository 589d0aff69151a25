/*
 * Holds process-wide SDK settings as public statics: a fixed node setting, a fallback
 * configuration that also seeds the mutable active one, and a fetch timestamp. NodeConfig is an
 * immutable pair of an enabled flag and a timeout in milliseconds with value-based equality, so
 * two instances with the same fields are interchangeable as map keys.
 */
package app.nodeconfig;

import app.support.MiscUtils;

import app.sdk.core.settings.model.data.SdkConfigSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SdkConfig {

    public static final SdkConfig instance = new SdkConfig();

    public static final NodeConfig nodeConfig = new NodeConfig( false ,200L);

    public static final SdkConfigSet fallbackConfig = new SdkConfigSet(false,null,null,null,15);
    public static final String configUrl = "https://lf-event-manager.oceanengine.com/obj/oceanus-project/android_sdk_conf.json";

    /**
     * Starts as the fallback and is reassigned in place; it is not volatile, so unlike
     * lastFetchTime a write here carries no cross-thread visibility guarantee.
     */
    @NotNull
    public static SdkConfigSet activeConfig = fallbackConfig;
    public static volatile long lastFetchTime = -1L;

    public static final class NodeConfig {
        public final boolean enabled;
        public final long timeoutMillis;

        @Override
        @NotNull
        public String toString() {

            return MiscUtils.appendLongAndString(new StringBuilder("INodeConfig(enable=").append(this.enabled).append(", timeout="), this.timeoutMillis, ")");
        }

        public NodeConfig() {
            // Mask 3 sets both bits, so the passed false and 0L are both ignored and the result is
            // enabled=false, timeout=200, equal to nodeConfig.
            this(false, 0L, 3);
        }

        public NodeConfig( boolean enabled,  long timeoutMillis) {
            super();
            this.enabled = enabled;
            this.timeoutMillis = timeoutMillis;
        }

        // Bit 0 of mask selects the default for enabled, bit 1 the default timeout
        public NodeConfig(boolean enabled, long timeoutMillis, int mask) {
            this((mask & 1) != 0 ? false : enabled, (mask & 2) != 0 ? 200L : timeoutMillis);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            else {
                if (other instanceof NodeConfig) {
                    NodeConfig that = (NodeConfig)other;
                    if (this.enabled == that.enabled && this.timeoutMillis == that.timeoutMillis) {
                        return true;
                    }
                }
                return false;
            }
        }

        @Override
        public int hashCode() {
            int enabledHash = this.enabled ? 1 : 0;
            long timeout = this.timeoutMillis;
            // Folds the timeout's high 32 bits into the low ones; for example enabled=true,
            // timeout=200 gives 1*31 + 200 = 231.
            return enabledHash * 31 + (int)(timeout ^ timeout >>> 32);
        }
    }

}
