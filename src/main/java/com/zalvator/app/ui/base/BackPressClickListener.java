package com.zalvator.app.ui.base;

import android.view.View;

/**
 * Routes a click to the activity's back-press handling.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final BaseActivity $tmp0;

    public BackPressClickListener(BaseActivity baseActivity) {
        this.$tmp0 = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.$tmp0.onBackPressed();
    }
}
