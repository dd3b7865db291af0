/*
 * Runnable that hides the fragment's loading view when one exists and reports that it is loading;
 * posting it while nothing is loading does nothing.
 */
package com.zalvator.app.ui.base;

public final class DismissLoadingRunnable implements Runnable {
    public final BaseFragment fragment;

    public DismissLoadingRunnable(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadingCustomView loadingCustomView = this.fragment.loadingView;
        // A null view and an idle view both collapse to null, so dismiss is never called on an
        // idle view.
        if (loadingCustomView == null || !loadingCustomView.isLoading()) {
            loadingCustomView = null;
        }
        if (loadingCustomView != null) {
            loadingCustomView.onDismissLoading();
        }
    }
}
