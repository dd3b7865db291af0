package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.affiliate.AffiliateActivity;
import com.zalvator.app.ui.affiliate.AffiliateNavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose-scope callback that re-invokes AffiliateNavGraph with the captured arguments when
 * Compose restarts this scope. The Composer comes in as the first argument; the second is the
 * changed-flags int, which is unused because the captured flags are passed instead.
 */
public final class AffiliateActivityContentLambda implements Function2 {
    public final AffiliateActivity activity;
    public final NavHostController navController;
    public final String route;
    public final AffiliateNavigationActions navigationActions;
    public final int changed;
    public final int defaults;

    public AffiliateActivityContentLambda(AffiliateActivity activity, NavHostController navController, String route, AffiliateNavigationActions navigationActions, int changed, int defaults) {
        this.activity = activity;
        this.navController = navController;
        this.route = route;
        this.navigationActions = navigationActions;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final Object invoke(Object composer, Object changed) {
        // OR-ing 1 sets the force bit so the restarted call skips no work; updateChangedFlags
        // adjusts the remaining bits before reuse.
        this.activity.AffiliateNavGraph(this.navController, this.route, this.navigationActions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
