/*
 * Gates every broadcast: intents flagged by CommonUtils.isIntentUnsafe are dropped, and the rest
 * reach the subclass's onReceiveMsg wrapped in a SafeIntent.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.huawei.secure.android.common.intent.SafeIntent;

import app.payment.CommonUtils;

public abstract class SafeReceiver extends BroadcastReceiver {
    public abstract void onReceiveMsg(Context paramContext, Intent paramIntent);

    /**
     * Final, so subclasses cannot skip the check; they implement onReceiveMsg instead.
     */
    @Override
    public final void onReceive(Context paramContext, Intent paramIntent) {
        if (CommonUtils.isIntentUnsafe(paramIntent))
            return;
        onReceiveMsg(paramContext, new SafeIntent(paramIntent));
    }
}
