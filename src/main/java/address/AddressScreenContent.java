/*
 * Holds the arguments of one AddressNavGraph call on the activity so the call can be repeated
 * later: when Compose invokes this object with a Composer, it replays the same modifier,
 * controller, title and actions on that composer.
 */
package address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.address.AddressComposeActivity;
import com.zalvator.app.ui.address.AddressNavigationActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressScreenContent implements Function2 {
    public final AddressComposeActivity activity;
    public final Modifier modifier;
    public final NavHostController navController;
    public final String title;
    public final AddressNavigationActions navigationActions;
    /**
     * Changed bitmask from the first call; invoke uses this stored value, not the int passed to
     * it.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public AddressScreenContent(AddressComposeActivity activity, Modifier modifier, NavHostController navController, String title, AddressNavigationActions navigationActions, int changed, int defaults) {
        this.activity = activity;
        this.modifier = modifier;
        this.navController = navController;
        this.title = title;
        this.navigationActions = navigationActions;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        // Sets the lowest bit of the stored mask and passes it through updateChangedFlags before
        // handing it to AddressNavGraph; defaultFlags goes on unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        this.activity.AddressNavGraph(this.modifier, this.navController, this.title, this.navigationActions, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
