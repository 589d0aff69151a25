/*
 * Records on the intent which source its remote-input results came from, via
 * RemoteInput.setResultsSource.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.RemoteInput;
import android.content.Intent;

public final class OooOO0_2 {
    public static void OooOO0O(int i, Intent intent) {
        RemoteInput.setResultsSource(intent, i);
    }
}
