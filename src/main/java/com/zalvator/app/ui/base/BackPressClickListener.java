package com.zalvator.app.ui.base;

import android.view.View;

/**
 * Routes a click to the activity's back-press handling.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackPressClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
