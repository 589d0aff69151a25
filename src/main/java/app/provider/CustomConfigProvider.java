/*
 * Builds a configuration snapshot from an optional input stream, or from the package's default
 * reader, plus a caller-supplied override map. A lookup normalizes the path and checks the
 * overrides first, then a registered resolver whose result is memoized in cache, then the reader,
 * decoding values flagged as encoded. The routing policy and the identifier hash are fixed at
 * construction.
 */
package app.provider;

import app.codec.ValueDecoder;
import app.config.ConfigProvider;
import app.config.Level2;
import app.config.ResolverRegistry;

import app.init.TypeInfo;

import app.stream.StreamConfigReader;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class CustomConfigProvider implements ConfigProvider {
    public final Context context;
    public final String identifier;

    public final Level2 policy;

    public final ConfigReader reader;

    public final String packageName;

    public final ValueDecoder readerWrapper;

    public final HashMap customConfig;

    public final List<TypeInfo> typeInfos;

    public final HashMap cache = new HashMap<>();

    public CustomConfigProvider(Context context2, InputStream inputStream, HashMap hashMap, ArrayList arrayList) {
        // Falls back to the given context when it has no application context.
        this.context = (context2.getApplicationContext() == null ? context2 : context2.getApplicationContext());
        this.packageName = this.context.getPackageName();
        // The stream is closed right after the StreamConfigReader is built, so that reader must
        // take what it needs in its constructor; errors from close are ignored.
        if (inputStream != null) {
            this.reader = new StreamConfigReader(inputStream, this.packageName);
            try {
                inputStream.close();
            } catch (IOException e) {
            }
        } else {
            this.reader = new DefaultConfigReader(this.context, this.packageName);
        }
        this.readerWrapper = new ValueDecoder(this.reader);
        // The policy comes from the reader's /region and /agcgw/url values, as in
        // CachingConfigProvider.
        this.policy = ConfigUtils.resolvePolicy(this.reader.read("/region", null), this.reader.read("/agcgw/url", null));
        HashMap hashMap2 = new HashMap();
        // Override keys are normalized so that they match the normalized paths used by getString;
        // hashMap must be non-null, and keys that normalize to the same path keep only one value.
        for (Map.Entry next : (Set<Map.Entry>) hashMap.entrySet()) {
            hashMap2.put(ConfigUtils.normalizePath((String) next.getKey()), next.getValue());
        }
        this.customConfig = hashMap2;
        // The list is stored as given, not copied.
        this.typeInfos = arrayList;
        String str = this.packageName;
        String valueOf = String.valueOf(this.policy);
        String valueOf2 = String.valueOf(this.reader.toString());
        // The identifier is the hash of a string combining the package name, the policy, a hash of
        // the reader's toString and a hash of the overrides as JSON; the capacity is only a sizing
        // hint.
        StringBuilder sb = new StringBuilder(135 + str.length() + valueOf.length() + valueOf2.length());
        sb.append("{packageName='").append(str).append("', routePolicy=").append(valueOf).append(", reader=").append(valueOf2.hashCode()).append(", customConfigMap=").append(new JSONObject(this.customConfig).toString().hashCode()).append("}");
        this.identifier = String.valueOf(sb.toString().hashCode());
    }

    /**
     * Returns null when no resolver is registered for the key; otherwise each key is resolved once
     * per provider, and a null result is also cached because the check uses containsKey.
     */
    public final String resolveKey(String fullKey) {
        if (!ResolverRegistry.resolvers.containsKey(fullKey)) {
            return null;
        }
        if (cache.containsKey(fullKey)) {
            return (String) cache.get(fullKey);
        }
        ResolverRegistry.Resolver resolver = (ResolverRegistry.Resolver) ResolverRegistry.resolvers.get(fullKey);
        // A key registered with a null resolver returns null and is not cached.
        if (resolver == null) {
            return null;
        }
        String resolvedValue = resolver.resolve(this);
        cache.put(fullKey, resolvedValue);
        return resolvedValue;
    }

    @Override
    public final Level2 getPolicy() {
        if (policy == null) {
            return Level2.LEVEL_0;
        }
        return policy;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    @Override
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public final String getString(String str) {
        String fullKey = null;
        // A null path gives null; an override whose value is null falls through to the resolver
        // and then the reader.
        if (str != null) {
            String fullKey2 = ConfigUtils.normalizePath(str);
            if (customConfig.containsKey(fullKey2)) {
                fullKey = (String) customConfig.get(fullKey2);
            }
            if (fullKey == null) {
                fullKey = resolveKey(fullKey2);
                if (fullKey == null) {
                    String str3 = reader.read(fullKey2, null);
                    fullKey = ValueDecoder.isEncoded(str3) ? readerWrapper.decode(str3) : str3;
                }
            }
        }
        return fullKey;
    }
}
