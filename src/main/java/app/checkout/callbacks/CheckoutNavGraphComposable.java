/*
 * Re-invokes the activity's checkout navigation graph composable with arguments captured at
 * construction. It is a Function2 that takes a Composer and an integer it ignores. Each call
 * rebuilds the changed mask from the stored value and passes the stored defaults flags through
 * untouched.
 */
package app.checkout.callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.checkout.CheckoutComposeActivity;
import com.zalvator.app.ui.checkout.CheckoutNavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CheckoutNavGraphComposable implements Function2 {
    public final CheckoutComposeActivity activity;
    public final Modifier modifier;
    public final NavHostController navController;
    public final String startRoute;
    public final CheckoutNavigationActions navigationActions;
    /**
     * Change-state bit mask captured with the other arguments; its lowest bit is forced on before
     * it is reused.
     */
    public final int changed;
    public final int defaultsFlags;

    public CheckoutNavGraphComposable(CheckoutComposeActivity activity, Modifier modifier, NavHostController navController, String startRoute, CheckoutNavigationActions navigationActions, int changed, int defaultsFlags) {
        this.activity = activity;
        this.modifier = modifier;
        this.navController = navController;
        this.startRoute = startRoute;
        this.navigationActions = navigationActions;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ORing in 1 sets bit 0 before the conversion, so a stored 6 becomes 7 and a stored 7
        // stays 7; changedArg is never read.
        int result = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

        this.activity.CheckoutNavGraph(this.modifier, this.navController, this.startRoute, this.navigationActions, composer, result, this.defaultsFlags);
        return Unit.INSTANCE;
    }
}
