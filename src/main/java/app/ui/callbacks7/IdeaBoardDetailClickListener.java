/*
 * Forwards every click to the activity's handleClick, whichever view was clicked.
 */
package app.ui.callbacks7;

import android.view.View;

import com.zalvator.app.ui.idea.board.detail.IdeaBoardDetailActivity;

public final class IdeaBoardDetailClickListener implements View.OnClickListener {
    public final IdeaBoardDetailActivity activity;

    public IdeaBoardDetailClickListener(IdeaBoardDetailActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is not passed on, so one instance can serve several views alike.
        this.activity.handleClick();
    }
}
