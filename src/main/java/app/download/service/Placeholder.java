/*
 * Empty final class with no fields or methods.
 */
package app.download.service;

public final class Placeholder {
}
