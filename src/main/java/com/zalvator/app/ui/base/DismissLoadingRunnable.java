package com.zalvator.app.ui.base;

/**
 * Dismisses the fragment's loading view only if it exists and is currently showing.
 */
public final class DismissLoadingRunnable implements Runnable {
    public final BaseFragment $tmp0;

    public DismissLoadingRunnable(BaseFragment baseFragment) {
        this.$tmp0 = baseFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadingCustomView loadingCustomView = this.$tmp0.loadingView;
        if (loadingCustomView == null || !loadingCustomView.isLoading()) {
            loadingCustomView = null;
        }
        if (loadingCustomView != null) {
            loadingCustomView.onDismissLoading();
        }
    }
}
