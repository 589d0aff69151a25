package app.callback2;

/**
 * Receives a failure together with the JSON payload tied to it.
 */
public interface ErrorCallback {
    void onError(Throwable t, String json);
}
