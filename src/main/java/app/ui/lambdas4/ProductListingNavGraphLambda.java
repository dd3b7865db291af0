/*
 * Restarts the activity's ProductListingNavGraph composable with the modifier, navigation
 * controller, route, navigation actions and two flag masks captured at construction. The Compose
 * runtime calls invoke with a Composer, which is cast and forwarded together with an adjusted
 * first mask, and the call returns Unit. The captured activity supplies the composable, so the
 * graph is always rebuilt on the same activity instance that created this callback.
 */
package app.ui.lambdas4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.product.listing.ProductListingComposeActivity;
import com.zalvator.app.ui.product.listing.ProductListingNavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListingNavGraphLambda implements Function2 {
  public final ProductListingComposeActivity activity;
  public final int extraFlags;
  public final int flags;
  public final Modifier modifier;
  public final NavHostController navController;
  public final ProductListingNavigationActions navActions;
  public final String route;

  public ProductListingNavGraphLambda(
      ProductListingComposeActivity activity,
      Modifier modifier,
      NavHostController navController,
      String route,
      ProductListingNavigationActions navActions,
      int flags,
      int extraFlags) {
    this.activity = activity;
    this.modifier = modifier;
    this.navController = navController;
    this.route = route;
    this.navActions = navActions;
    this.flags = flags;
    this.extraFlags = extraFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The changed argument is ignored; ORing 1 sets the force bit, so updateChangedFlags yields a
    // mask that makes the graph recompose instead of skipping.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // extraFlags is forwarded unchanged as the second mask, and the arguments keep the order
    // ProductListingNavGraph declares.
    this.activity.ProductListingNavGraph(
        this.modifier,
        this.navController,
        this.route,
        this.navActions,
        composer,
        updateChangedFlags,
        this.extraFlags);
    return Unit.INSTANCE;
  }
}
