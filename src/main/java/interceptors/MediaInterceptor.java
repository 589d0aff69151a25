package interceptors;

/**
 * One step that a media pipeline runs; a MediaInterceptorFactory supplies them in order.
 */
public interface MediaInterceptor {
}
