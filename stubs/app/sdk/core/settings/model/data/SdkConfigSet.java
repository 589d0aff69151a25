package app.sdk.core.settings.model.data;

/**
 * Stands in for the Oceanengine SDK's settings record (unserved): an enabled flag, three optional
 * parts the app's code only ever passes as null, and an int setting (15 in the app's fallback).
 */
public final class SdkConfigSet {
    public final boolean enabled;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int value;

    public SdkConfigSet(boolean enabled, Object first, Object second, Object third, int value) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }
}
