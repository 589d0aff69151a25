/*
 * Mutable holder for a single string; text starts as null.
 */
package app.data;

public final class TextHolder {
    public String text;
}
