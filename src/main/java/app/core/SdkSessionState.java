package app.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The collector's session facts: one id for this process's run, the loaded plugins by package
 * with their version codes and the applied patches (none in this app), and the fields of the
 * event header's sdk part.
 */
public final class SdkSessionState {
    private final String sessionId = UUID.randomUUID().toString();

    public String sessionId() {
        return sessionId;
    }

    public Map<String, Integer> pluginVersions() {
        return Collections.emptyMap();
    }

    public List<String> patchInfo() {
        return Collections.emptyList();
    }

    public Map<String, Object> sdkInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("session_id", sessionId);
        return info;
    }
}
