package com.bytedance.b.iz.l;

import org.json.JSONObject;

/**
 * Stands in for the crash SDK's upload task (npth, unserved; obfuscated name). Nothing is sent:
 * the task takes the event and drops it.
 */
public final class OooO00o_2 implements Runnable {
    public final JSONObject event;

    public OooO00o_2(JSONObject event) {
        this.event = event;
    }

    @Override
    public void run() {
    }
}
