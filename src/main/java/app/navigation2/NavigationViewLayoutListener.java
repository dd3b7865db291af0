/*
 * Recomputes which edge inset foregrounds a NavigationView draws each time global layout runs. It
 * uses the view's screen position and, when an Activity is found, the window bounds and the
 * navigation bar color.
 */
package app.navigation2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.material.internal.ContextUtils;
import com.google.android.material.internal.WindowUtils;
import com.google.android.material.navigation.NavigationView;

public final class NavigationViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NavigationView navigationView;

    public NavigationViewLayoutListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public final void onGlobalLayout() {
        boolean atTop;
        NavigationView view = this.navigationView;
        // Fills view.l[0] with x and view.l[1] with y; the rest of the method reads those two
        // slots.
        view.getLocationOnScreen(view.l);
        int[] location = view.l;
        boolean navBarVisible = false;
        // A y of 0 means the view starts at the top of the screen, which drives the
        // behind-status-bar and top inset settings.
        if (location[1] == 0) {
            atTop = true;
        } else {
            atTop = false;
        }
        view.i.setBehindStatusBar(atTop);
        boolean atLeftEdge = false;
        view.setDrawTopInsetForeground(atTop && view.isTopInsetScrimEnabled());
        int i = view.l[0];
        // The left inset applies when x is 0 or the view ends exactly at x 0, e.g. a 300-wide view
        // at x -300.
        if (i == 0 || view.getWidth() + i == 0) {
            atLeftEdge = true;
        }
        view.setDrawLeftInsetForeground(atLeftEdge);
        Activity activity = ContextUtils.getActivity(view.getContext());
        // Without an Activity, the bottom and right flags keep their earlier values.
        if (activity != null) {
            Rect currentWindowBounds = WindowUtils.getCurrentWindowBounds(activity);
            // Bottom-aligned when the window height minus the view height equals y, e.g. 2000 -
            // 1800 == 200.
            boolean atBottom = currentWindowBounds.height() - view.getHeight() == view.l[1];
            if (Color.alpha(activity.getWindow().getNavigationBarColor()) != 0) {
                navBarVisible = true;
            }
            view.setDrawBottomInsetForeground(atBottom && navBarVisible && view.isBottomInsetScrimEnabled());
            // The right inset applies when x equals the window width or the view's right edge
            // meets it, e.g. a width of 1080 and a 300-wide view at x 780.
            view.setDrawRightInsetForeground(currentWindowBounds.width() == view.l[0] || currentWindowBounds.width() - view.getWidth() == view.l[0]);
        }
    }
}
