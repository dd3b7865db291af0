/*
 * Composable body that renders the address navigation graph. When the composer invokes it, it
 * either skips the group or, between optional trace markers, calls the activity's AddressNavGraph
 * with the stored NavHostController and the route string "address/profile". Both fields are set
 * once in the constructor and read on every composition that is not skipped.
 */
package com.zalvator.app.ui.address;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AddressNavHostContent implements Function2 {
    public final AddressComposeActivity activity;
    public final NavHostController navController;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        // When the low two change bits equal 2 and the composer reports it can skip, the group is
        // skipped and the graph is not composed again.
        if((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1244154353, changedFlags, -1, "com.zalvator.app.ui.address.AddressComposeActivity.onCreate.<anonymous>.<anonymous> (AddressComposeActivity.kt:123)");
            }

            this.activity.AddressNavGraph(null, this.navController, "address/profile", null, composer, 0x180, 9);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }

    public AddressNavHostContent(AddressComposeActivity activity, NavHostController navController) {
        super();
        this.activity = activity;
        this.navController = navController;
    }
}
