/*
 * One class serving two unrelated interfaces over the same two fields, read differently by each.
 * As a resolver they are an AtomicReference and a String given to SurfaceRequest with the
 * completer; as a navigation listener they are a NavController and a NavigationView given to
 * NavigationUI with the selected item. Only the interface matching what was stored can be used;
 * the other throws ClassCastException.
 */
package androidx.camera.core;

import android.view.MenuItem;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import java.util.concurrent.atomic.AtomicReference;

public final class o000O0O0_2 implements CallbackToFutureAdapter.Resolver, NavigationView.OnNavigationItemSelectedListener {
    public final Object OooO0o0;
    public final Object OooO0Oo;

    public o000O0O0_2(Object obj, Object obj2) {
        this.OooO0Oo = obj;
        this.OooO0o0 = obj2;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return SurfaceRequest.OooO0oo((AtomicReference) this.OooO0Oo, (String) this.OooO0o0, completer);
    }

    @Override // com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.OooO0O0((NavController) this.OooO0Oo, (NavigationView) this.OooO0o0, menuItem);
    }
}
