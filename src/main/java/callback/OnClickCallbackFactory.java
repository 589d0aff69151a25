package callback;

import android.view.View;

/**
 * The click listener a binding hands to its views: each click goes back to the binding's
 * _internalCallbackOnClick with the source id the listener was made with.
 */
public final class OnClickCallbackFactory implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickCallbackFactory(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
