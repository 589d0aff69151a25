/*
 * Contract for reading string settings by path, plus context, policy and identifier.
 */
package app.config;

import android.content.Context;

public interface ConfigProvider {

    Context getContext();

    Level2 getPolicy();

    String getIdentifier();

    String getString(String str);
}
