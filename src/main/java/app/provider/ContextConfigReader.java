/*
 * Base for ConfigReader implementations that keep the Context and package name given at
 * construction, leaving read to subclasses.
 */
package app.provider;

import android.content.Context;

public abstract class ContextConfigReader implements ConfigReader {
    public final Context context;
    public final String packageName;

    public ContextConfigReader(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
