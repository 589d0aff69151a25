package com.bytedance.b.qp.b.iz;

/**
 * Stands in for the base of the crash SDK's background tasks (npth, unserved; obfuscated name):
 * a Runnable.
 */
public abstract class OooO0OO_2 implements Runnable {
}
