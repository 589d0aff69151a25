/*
 * Receives the bound service's binder, turns it into a DeviceIdInterface and stores it in the
 * shared DeviceIdHolder, which callers read. On disconnect the holder's interface is cleared, so
 * callers see null until the next connect.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.deviceidservice.DeviceIdInterface;

public final class DeviceIdConnection implements ServiceConnection {

    public final DeviceIdHolder holder;

    public DeviceIdConnection(DeviceIdHolder holder) {
        this.holder = holder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        DeviceIdHolder deviceIdHolder = this.holder;
        DeviceIdInterface _deviceIdInterface;
        // A null binder leaves the holder without an interface.
        if (binder == null) {
            _deviceIdInterface = null;
        } else {
            // Use the in-process implementation when available, otherwise wrap the remote binder
            IInterface localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // queryLocalInterface returns an object only when the service runs in this process;
            // any other result goes through the proxy.
            _deviceIdInterface = localInterface instanceof DeviceIdInterface
                    ? (DeviceIdInterface) localInterface
                    : new DeviceIdInterface.Stub.Proxy(binder);
        }
        deviceIdHolder.deviceIdInterface = _deviceIdInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        DeviceIdHolder deviceIdHolder = this.holder;
        deviceIdHolder.deviceIdInterface = null;
    }
}
