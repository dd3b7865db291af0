/*
 * Composes the NavHost for the product reviews screens, starting at the route of
 * ProductReviewsScreen.Reviews. It uses the controller passed in from
 * ProductReviewsActivityContent. The destinations come from a ScreenRegistrarLambda built from the
 * activity and controller, which NavHost runs as its graph builder.
 */
package com.zalvator.app.ui.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import app.compose.previews.ScreenRegistrarLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewsNavHostContent implements Function2 {
    public final NavHostController navController;
    public final ProductReviewsActivity activity;

    public ProductReviewsNavHostContent(NavHostController navController, ProductReviewsActivity activity) {
        this.navController = navController;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The same skip rule as the parent content applies: change bits of 2 on a skipping pass go
        // straight to skipToGroupEnd.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-644694669, changed, -1, "com.zalvator.app.ui.review.ProductReviewsActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (ProductReviewsActivity.kt:69)");
            }
            // The start route must name a destination that the builder below registers, or the
            // NavHost has no valid starting screen.
            String route = ProductReviewsScreen.Reviews.INSTANCE.getRoute();
            composer.startReplaceGroup(-1633490746);
            boolean changedInstance = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
            Object rememberedValue = composer.rememberedValue();
            // The builder is recreated when either the activity or the controller instance
            // changes. This keeps it from registering screens against an object that the NavHost
            // no longer uses.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenRegistrarLambda(0, this.activity, this.navController);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 builder = (Function1) rememberedValue;
            composer.endReplaceGroup();
            // The nulls take the NavHost defaults (modifier through sizeTransform), and the trailing
            // default mask marks which optional parameters are left unset; adding an argument
            // means updating that mask.
            NavHostKt.NavHost(this.navController, route, null, null, null, null, null, null, null, null, builder, composer, 0, 0, 1020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
