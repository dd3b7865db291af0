/*
 * Back-stack listener bound to one SolvilixFragment. Each completed back-stack change calls the
 * fragment class's static helper b with that fragment. The started and committed callbacks are
 * forwarded to y_2 along with this listener.
 */
package co.solvilix.android.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y_2;

public final class I_2 implements FragmentManager.OnBackStackChangedListener {
    public final SolvilixFragment a;

    public I_2(SolvilixFragment solvilixFragment) {
        this.a = solvilixFragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeStarted(Fragment fragment, boolean pop) {
        // The listener, the fragment and the pop flag are passed to y_2 unchanged.
        y_2.b(this, fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
        y_2.a(this, fragment, pop);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        SolvilixFragment.b(this.a);
    }
}
