/*
 * Click handler that cancels a side sheet dialog when the dialog is cancelable, currently showing,
 * and configured to close on an outside touch.
 */
package app.sidesheet;

import android.content.res.TypedArray;
import android.view.View;

import srs.me.sidesheetdemo.SideSheetDialog;

public final class CloseOnTouchOutsideListener implements View.OnClickListener {
    public final SideSheetDialog dialog;

    public CloseOnTouchOutsideListener(SideSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (dialog.cancelable && dialog.isShowing()) {
            // The theme attribute is resolved only on the first qualifying click and cached in the
            // dialog, with canceledOnTouchOutsideSet marking the cache as filled. Later clicks
            // skip the lookup.
            if (!dialog.canceledOnTouchOutsideSet) {
                TypedArray array = dialog.getContext().obtainStyledAttributes(new int[] {android.R.attr.windowCloseOnTouchOutside});
                // Defaults to true when the theme does not define windowCloseOnTouchOutside.
                dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                // The TypedArray is recycled after reading so the pooled array is returned to the
                // system.
                array.recycle();
                dialog.canceledOnTouchOutsideSet = true;
            }

            if (dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
