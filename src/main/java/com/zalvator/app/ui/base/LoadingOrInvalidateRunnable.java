/*
 * Runs one of two jobs chosen by the constructor's index. Index 0 shows a fragment's loading view
 * unless that view is missing or already loading; any other index asks a Lottie drawable's
 * callback to redraw it.
 */
package com.zalvator.app.ui.base;

import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieDrawable;

public final class LoadingOrInvalidateRunnable implements Runnable {
    /**
     * Index 0 requires a BaseFragment target and any other index a LottieDrawable, or the cast in
     * run throws.
     */
    public final int caseIndex;
    public final Object target;

    public LoadingOrInvalidateRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        switch (this.caseIndex) {
            case 0:
                LoadingCustomView loadingCustomView = ((BaseFragment) obj).loadingView;
                if (loadingCustomView == null || loadingCustomView.isLoading()) {
                    return;
                }
                loadingCustomView.onShowLoading();
                return;
            default:
                boolean flag = LottieDrawable.X;
                Drawable drawable = (LottieDrawable) obj;
                Drawable.Callback callback = drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(drawable);
                }
                return;
        }
    }
}
