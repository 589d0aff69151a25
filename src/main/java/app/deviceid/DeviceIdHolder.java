/*
 * Shared state: DeviceIdConnection sets deviceIdInterface on connect and clears it on disconnect.
 */
package app.deviceid;

import android.content.Context;

import app.deviceidservice.DeviceIdInterface;

public final class DeviceIdHolder {
    public DeviceIdInterface deviceIdInterface;
    public DeviceIdConnection connection;
    public Context context = null;
}
