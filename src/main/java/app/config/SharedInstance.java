/*
 * Static entry point that sets up InstanceRegistry once from a Context and looks up the registered
 * instance by the registry's current name. When no current name is set, DEFAULT_INSTANCE is used.
 */
package app.config;

import android.content.Context;

import java.util.ArrayList;

import app.core.InstanceRegistry;

import app.options.ConfigOptions;

public abstract class SharedInstance {
    public abstract Context getContext();

    public abstract String getIdentifier();

    /**
     * Holds the class lock and then the InstanceRegistry monitor; the registry is initialized only
     * while it has no instances, so repeated calls do nothing.
     */
    public static synchronized void initialize(Context context) {
        ArrayList list = InstanceRegistry.components;
        synchronized (InstanceRegistry.class) {
            if (InstanceRegistry.instances.size() <= 0) {
                InstanceRegistry.initialize(context, ConfigOptions.fromContext(context));
            }
        }
    }

    /**
     * Returns null when nothing is registered under the name; it never creates an instance.
     */
    public static SharedInstance getInstance() {
        SharedInstance option;
        String name = InstanceRegistry.currentName;
        if (name == null) {
            name = "DEFAULT_INSTANCE";
        }
        synchronized (InstanceRegistry.lock) {
            option = (SharedInstance) InstanceRegistry.instances.get(name);
            if (option == null) {
                "DEFAULT_INSTANCE".equals(name);
            }
        }
        return option;
    }

    public abstract ConfigProvider getOptions();
}
