/*
 * Mutable holder of a name, a JSON payload and a reported flag.
 */
package payload;

import org.json.JSONObject;

public final class CrashRecord {
    public String name;

    public JSONObject payload;

    public boolean reported;
}
