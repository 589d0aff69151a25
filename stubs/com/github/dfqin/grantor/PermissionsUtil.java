// Stand-in for grantor (com.github.dfqin:grantor, JitPack only): PermissionsUtil. hasPermission checks runtime
// permissions; requestPermission answers at once when all are held, otherwise starts PermissionActivity, which
// asks the system and calls the listener back.
package com.github.dfqin.grantor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class PermissionsUtil {

    private PermissionsUtil() {
    }

    public static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Context context, PermissionListener listener, String... permissions) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, permissions);
        intent.putExtra(PermissionActivity.EXTRA_KEY, PermissionActivity.register(listener));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
