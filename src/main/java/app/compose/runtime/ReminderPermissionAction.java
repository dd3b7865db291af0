/*
 * Two unrelated Function0 jobs selected by variant, with first and second cast per branch. Variant
 * 0 is a reminder-setting button action. It either requests notification permission or creates the
 * reminder at once, depending on the platform level. Any other variant returns the result of
 * BrazeActionParser.b for first and second.
 */
package app.compose.runtime;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.braze.ui.actions.brazeactions.BrazeActionParser;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReminderPermissionAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public ReminderPermissionAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            // Expects first to be a ManagedActivityResultLauncher and second a
            // ReminderSettingViewModel. Only one of them is used on a given device.
            case 0:
                // Android 13+ needs the notification permission before a reminder can be created
                if (Build.VERSION.SDK_INT >= 33) {
                    ((ManagedActivityResultLauncher) this.first).launch("android.permission.POST_NOTIFICATIONS");
                } else {
                    ((ReminderSettingViewModel) this.second).getInput().createReminder();
                }
                // Returns Unit whichever path ran. When the permission is requested, no reminder
                // is created within this call.
                return Unit.INSTANCE;
            default:
                // Every variant other than 0 lands here, with first cast to
                // BrazeActionParser.ActionType and second to StepData.
                return BrazeActionParser.b((BrazeActionParser.ActionType) this.first, (StepData) this.second);
        }
    }
}
