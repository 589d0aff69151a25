/*
 * Answers setting lookups for the context's package, creating a DefaultConfigReader lazily on the
 * first call to getPolicy or getString. Each path is normalized to one leading slash and looked up
 * in the per-instance cache, then in the global resolver registry, then in the reader, and values
 * that ValueDecoder flags as encoded are decoded. The routing policy is derived from the reader's
 * /region and /agcgw/url entries when the reader is created.
 */
package app.provider;

import android.content.Context;

import java.util.HashMap;

import app.codec.ValueDecoder;
import app.config.Level2;
import app.config.ResolverRegistry;

import app.options.ConfigOptions;

public final class CachingConfigProvider extends ConfigOptions {
    public final Context context;

    public final String packageName;

    public volatile DefaultConfigReader reader;

    public volatile ValueDecoder readerWrapper;

    public final Object lock = new Object();

    public Level2 policy = Level2.LEVEL_0;

    public final HashMap cache = new HashMap<>();

    public CachingConfigProvider(Context context2, String str) {
        this.context = context2;
        this.packageName = str;
    }

    /**
     * Double-checked locking on lock ensures only one DefaultConfigReader and decoder are built
     * per provider.
     */
    public final void initReader() {
        if (this.reader == null) {
            synchronized (this.lock) {
                if (this.reader == null) {
                    this.reader = new DefaultConfigReader(this.context, this.packageName);
                    this.readerWrapper = new ValueDecoder(this.reader);
                }
                // Recomputes the policy only while it is still the default LEVEL_0.
                if ((this.policy == Level2.LEVEL_0) && (this.reader != null)) {
                    this.policy = ConfigUtils.resolvePolicy(this.reader.read("/region", null), this.reader.read("/agcgw/url", null));
                }
            }
        }
    }

    @Override
    public final Level2 getPolicy() {
        // Resets the policy to LEVEL_0 if the public field was set to null.
        if (this.policy == null) {
            this.policy = Level2.LEVEL_0;
        }
        if (this.policy == Level2.LEVEL_0 && this.reader == null) {
            initReader();
        }
        return this.policy == null ? Level2.LEVEL_0 : this.policy;
    }

    @Override
    public final String getString(String str) {
        String str2;
        String str3;
        String str4 = str;
        if (str4 == null) {
            throw new NullPointerException("path must not be null.");
        }
        if (this.reader == null) {
            initReader();
        }
        // Strips every leading slash and then adds exactly one, so "//a/b" becomes "/a/b" and ""
        // becomes "/".
        int length = str.length();
        int i2 = 0;
        if (length > 0) {
            while (i2 < length && str4.charAt(i2) == '/') {
                i2++;
            }
        }
        String valueOf = String.valueOf(str4.substring(i2));
        StringBuilder sb = new StringBuilder(valueOf.length() + 1);
        sb.append("/").append(valueOf);
        String sb2 = sb.toString();
        String str5 = (String) this.cache.get(sb2);
        String str6 = str5;
        if (str5 == null) {
            // A key registered with a null resolver, or a resolver that returns null, falls
            // through to the reader.
            if (!ResolverRegistry.resolvers.containsKey(sb2)) {
                str2 = null;
            } else {
                ResolverRegistry.Resolver resolver = (ResolverRegistry.Resolver) ResolverRegistry.resolvers.get(sb2);
                str2 = resolver == null ? null : resolver.resolve(this);
            }
            str6 = str2;
        }
        String str7 = str6;
        if (str6 == null) {
            String read = this.reader.read(sb2, null);
            str3 = read;
            // Only values flagged as encoded are decoded; all others are returned as read.
            str7 = !ValueDecoder.isEncoded(read) ? str3 : this.readerWrapper.decode(str3);
        }
        return str7;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final String getIdentifier() {
        // Fixed identifier regardless of package, unlike CustomConfigProvider, which hashes its
        // inputs.
        return "DEFAULT_INSTANCE";
    }
}
