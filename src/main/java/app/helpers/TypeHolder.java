package app.helpers;

/**
 * The base of TypeResolver: something that stands for a reflective Type.
 */
public interface TypeHolder {
}
