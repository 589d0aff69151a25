package config;

import android.util.SparseArray;

/**
 * Settings keyed by int; toBuilder starts a builder holding a copy of them.
 */
public final class SparseConfiguration {
    public final SparseArray values;

    public SparseConfiguration(SparseArray values) {
        this.values = values;
    }

    public Builder toBuilder() {
        return new Builder(values == null ? new SparseArray() : values.clone());
    }

    public static final class Builder {
        public final SparseArray values;

        public Builder(SparseArray values) {
            this.values = values;
        }
    }
}
