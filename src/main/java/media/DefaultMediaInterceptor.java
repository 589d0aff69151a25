package media;

import interceptors.MediaInterceptor;

/**
 * The interceptor a pipeline uses when nothing else is configured.
 */
public final class DefaultMediaInterceptor implements MediaInterceptor {
}
