// Stand-in for grantor (com.github.dfqin:grantor, JitPack only): PermissionListener, told whether the permissions
// asked through PermissionsUtil.requestPermission were all granted.
package com.github.dfqin.grantor;

public interface PermissionListener {
    void permissionGranted(String[] permission);

    void permissionDenied(String[] permission);
}
