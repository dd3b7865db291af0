/*
 * Runnable that asks the activity's loading view to show, returning early when the view is null or
 * already reports loading.
 */
package com.zalvator.app.ui.base;

public final class ShowLoadingRunnable implements Runnable {
    public final BaseActivity activity;

    public ShowLoadingRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoadingCustomView loadingCustomView = this.activity.loadingView;
        if (loadingCustomView == null || loadingCustomView.isLoading()) {
            return;
        }
        loadingCustomView.onShowLoading();
    }
}
