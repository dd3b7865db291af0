/*
 * Restart callback that re-invokes the activity's OrderDetailNavGraph with the modifier, nav
 * controller, route and navigation actions captured at construction, plus the saved changed and
 * default masks.
 */
package app.ui.callbacks8;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.order.detail.OrderDetailComposeActivity;
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderDetailNavGraphLambda implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final OrderDetailComposeActivity activity;
    public final OrderDetailNavigationActions navActions;
    public final NavHostController navController;
    public final String route;
    public final Modifier modifier;

    /**
     * The activity is the receiver on which OrderDetailNavGraph is called, not a forwarded
     * argument. Every restart therefore redraws the nav graph against this same activity instance.
     */
    public OrderDetailNavGraphLambda(OrderDetailComposeActivity activity, Modifier modifier, NavHostController navController, String route, OrderDetailNavigationActions navActions, int changed, int defaultFlags) {
        this.activity = activity;
        this.modifier = modifier;
        this.navController = navController;
        this.route = route;
        this.navActions = navActions;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compose passes the Composer first and a changed-flags Integer second; the Integer is
        // unused.
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into changed to mark the rerun as forced, so a saved 8 goes in as 9.
        // defaultFlags is forwarded exactly as captured.
        this.activity.OrderDetailNavGraph(this.modifier, this.navController, this.route, this.navActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
