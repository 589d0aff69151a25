package app.core;

/**
 * The one instance whose class initialisation Listeners waits for.
 */
public final class Preloader {
    public static final Preloader INSTANCE = new Preloader();
}
