package com.bytedance.b.iz.l;

import android.content.Context;

/**
 * Stands in for the crash SDK's crash-file owner (npth, unserved; obfuscated name): the one
 * instance (OooO0O0) keeps the context (OooO00o) whose files folder holds the crash files.
 */
public final class OooO0O0_2 {
    public static volatile OooO0O0_2 OooO0O0;

    public final Context OooO00o;

    public OooO0O0_2(Context context) {
        this.OooO00o = context;
    }
}
