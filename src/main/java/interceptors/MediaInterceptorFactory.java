package interceptors;

/**
 * Supplies the interceptors of a media pipeline, a new array on each call.
 */
public interface MediaInterceptorFactory {
    MediaInterceptor[] createInterceptors();
}
