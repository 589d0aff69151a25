// Stand-in for Matisse (com.zhihu.android:matisse, not served; the app bundles a fork of it): Matisse, the entry
// of an image pick: Matisse.from(fragment).choose(mimeTypes)... .forResult(requestCode) opens MatisseActivity.
package com.zhihu.matisse;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Set;

public final class Matisse {

    private final WeakReference<Activity> activityRef;

    /** The fragment that asked for the pick, so that the result comes back to it. */
    public final WeakReference<Fragment> fragmentRef;

    private Matisse(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    /** Starts a new pick of the given kinds of media; the shared SelectionSpec is reset. */
    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}
