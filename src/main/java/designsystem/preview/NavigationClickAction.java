/*
 * Wraps a click callback: kind 0 runs it directly, while any other kind first records a fixed
 * analytics entry point and then runs it.
 */
package designsystem.preview;

import com.zalvator.domain.util.AnalyticsEventHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationClickAction implements Function0 {
    public final int kind;
    public final Function0 action;

    public NavigationClickAction(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Whatever the wrapped action returns is dropped; both branches return Unit.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                // Set before the action runs, so the entry point is already in place while the
                // action executes.
                AnalyticsEventHelper.INSTANCE.setEventEntryPoint("Product List Navigation Bar");
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
