/*
 * Reacts to app bar scrolling on the home screen by sorting each reported offset into one of three
 * cases.
 */
package app.ui.callbacks;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvator.app.ui.home.HomeFragment;

public final class HomeAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final HomeFragment fragment;

    public HomeAppBarOffsetListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        HomeFragment.State state;
        // AppBarLayout reports 0 when fully expanded and negative values while collapsing. With a
        // total scroll range of 300, an offset of -300 takes the second branch and -120 takes the
        // last.
        if (offset == 0) {
            state = HomeFragment.State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            state = HomeFragment.State.EXPANDED;
        } else {
            state = HomeFragment.State.EXPANDED;
        }
    }
}
