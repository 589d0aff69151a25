/*
 * Stores the given fragment listener in a ResultHandler field to satisfy FragmentCallback, adding
 * no behaviour.
 */
package app.picker;

import com.luck.picture.lib.basic.PictureCommonFragment$OooO0OO;

import callback.FragmentCallback;
import listener.ResultHandler;

public final class PictureFragmentAdapter implements FragmentCallback {

    public final ResultHandler listener;

    public PictureFragmentAdapter(PictureCommonFragment$OooO0OO listener) {
        this.listener = listener;
    }
}
