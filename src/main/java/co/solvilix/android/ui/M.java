/*
 * Back-stack listener bound to one PaymentCreatorActivity. Each completed back-stack change calls
 * the activity class's static helper h with that activity. The started and committed callbacks are
 * forwarded to y_2 along with this listener.
 */
package co.solvilix.android.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.y_2;

public final class M implements FragmentManager.OnBackStackChangedListener {
    public final PaymentCreatorActivity a;

    public M(PaymentCreatorActivity paymentCreatorActivity) {
        this.a = paymentCreatorActivity;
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
        PaymentCreatorActivity.h(this.a);
    }
}
