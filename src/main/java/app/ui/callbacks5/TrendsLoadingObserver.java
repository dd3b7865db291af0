/*
 * Observes a boolean loading signal on the trends page and shows the loading state when it is
 * true.
 */
package app.ui.callbacks5;

import androidx.lifecycle.Observer;

import com.zalvator.app.ui.home.trends.HomeTrendsLandingFragment;

public final class TrendsLoadingObserver implements Observer {
    public final HomeTrendsLandingFragment fragment;

    public TrendsLoadingObserver(HomeTrendsLandingFragment homeTrendsLandingFragment) {
        this.fragment = homeTrendsLandingFragment;
    }

    @Override public final void onChanged(Object obj) {
        // False does nothing here. A null value would fail on unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.fragment.showLoading();
        }
    }
}
