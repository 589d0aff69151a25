// Stand-in for Matisse (com.zhihu.android:matisse, not served; the app's fork takes the authority alone):
// CaptureStrategy, the FileProvider authority for photos taken from the picker.
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {

    public final String authority;

    public CaptureStrategy(String authority) {
        this.authority = authority;
    }
}
