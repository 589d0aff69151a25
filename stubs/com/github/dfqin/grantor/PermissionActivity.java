// Stand-in for grantor (com.github.dfqin:grantor, JitPack only): the invisible activity that asks the system for
// the permissions PermissionsUtil.requestPermission was given and hands the answer to the waiting listener.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.HashMap;

public final class PermissionActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "grantor_permissions";
    static final String EXTRA_KEY = "grantor_listener_key";

    private static final int REQUEST_CODE = 64;
    private static final HashMap<String, PermissionListener> LISTENERS = new HashMap<>();

    private String key;

    static synchronized String register(PermissionListener listener) {
        String key = String.valueOf(System.nanoTime());
        LISTENERS.put(key, listener);
        return key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getStringExtra(EXTRA_KEY);
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PermissionListener listener;
        synchronized (PermissionActivity.class) {
            listener = LISTENERS.remove(key);
        }
        if (listener != null) {
            if (granted) {
                listener.permissionGranted(permissions);
            } else {
                listener.permissionDenied(permissions);
            }
        }
        finish();
    }
}
