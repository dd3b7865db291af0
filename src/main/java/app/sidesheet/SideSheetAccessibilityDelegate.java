/*
 * Exposes the side sheet dialog's cancelability to accessibility services. A node advertises a
 * dismiss action only while the dialog is cancelable, and performing that action cancels the
 * dialog. Both methods read dialog.cancelable on each call, so a change takes effect on the next
 * node refresh or action.
 */
package app.sidesheet;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import srs.me.sidesheetdemo.SideSheetDialog;

public final class SideSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final SideSheetDialog dialog;

    public SideSheetAccessibilityDelegate(SideSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        if (dialog.cancelable) {
            // Adding the action and marking the node dismissable together let accessibility
            // services offer dismissal.
            info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // The cancelable check is repeated here because the flag may have changed since the node
        // info was built.
        if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.cancelable) {
            dialog.cancel();
            return true;
        }
        // Other actions, and dismiss on a non-cancelable dialog, go to the default handling.
        return super.performAccessibilityAction(host, action, args);
    }
}
