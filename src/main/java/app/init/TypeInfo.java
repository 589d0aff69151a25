/*
 * Type holder whose getType returns null for every instance.
 */
package app.init;

public final class TypeInfo {
    public Class<?> getType() {
        return null;
    }
}
