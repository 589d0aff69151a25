package com.bytedance.sdk.component.vt.yo;

/**
 * Stands in for the Pangle SDK's named worker thread (unserved; obfuscated name): a Thread that
 * runs the task under the given name.
 */
public class qp extends Thread {
    public qp(Runnable task, String name) {
        super(task, name);
    }
}
