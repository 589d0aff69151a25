/*
 * Global map from path to Resolver, consulted by both providers before their readers.
 */
package app.config;

import java.util.HashMap;

public final class ResolverRegistry {
    public static final HashMap resolvers = new HashMap<>();

    public interface Resolver {
        String resolve(ConfigProvider options);
    }

}
