/*
 * Re-runs the seller navigation graph composable on a stored activity when Compose restarts its
 * scope. The constructor captures the modifier, nav controller, start route, navigation actions
 * and both flag masks. invoke then calls the activity's SellerNavGraph with those values and with
 * the Composer supplied by the runtime.
 */
package app.seller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.seller.compose.SellerComposeActivity;
import com.zalvator.app.ui.seller.compose.SellerNavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final SellerNavigationActions actions;
    public final SellerComposeActivity activity;
    public final Modifier modifier;
    public final NavHostController navController;
    public final String startRoute;

    /**
     * Parameters arrive in the order SellerNavGraph takes them, followed by the changed and
     * default masks.
     */
    public RecomposeUpdater(SellerComposeActivity sellerComposeActivity, Modifier modifier, NavHostController navController, String startRoute, SellerNavigationActions sellerNavigationActions, int changed, int defaults) {
        this.activity = sellerComposeActivity;
        this.modifier = modifier;
        this.navController = navController;
        this.startRoute = startRoute;
        this.actions = sellerNavigationActions;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        // The second argument is ignored entirely and only the Composer is needed; a non-Composer
        // argument throws ClassCastException.
        Composer composer = (Composer) composerObject;
        // The lowest bit of changedFlags forces the rerun. defaultFlags is passed unchanged, so defaulted
        // parameters stay defaulted.
        this.activity.SellerNavGraph(this.modifier, this.navController, this.startRoute, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
