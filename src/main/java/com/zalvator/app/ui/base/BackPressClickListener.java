/*
 * Click listener that forwards any click on its view to the held activity's onBackPressed, so the
 * view acts like the system back button.
 */
package com.zalvator.app.ui.base;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final BaseActivity activity;

    public BackPressClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
