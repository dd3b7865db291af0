/*
 * Renders one navigation destination of the product reviews flow. It sets the status bar through
 * the activity, reads the activity's ProductReviewsViewModel and shows ProductReviewsScreen with a
 * click handler. Every ProductReviewsClick from the screen is forwarded to the activity's
 * handleClick together with the shared NavHostController, so the activity decides how each click
 * navigates.
 */
package com.zalvator.app.ui.review;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProductReviewsScreenContent implements Function4 {
    public final ProductReviewsActivity activity;
    public final NavHostController navController;

    public ProductReviewsScreenContent(NavHostController navController, ProductReviewsActivity activity) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // This destination has no skip check. Its whole body runs on each invocation, including
        // recompositions.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1686184909, changed, -1, "com.zalvator.app.ui.review.ProductReviewsActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductReviewsActivity.kt:74)");
        }
        // setupStatusBar(false) is therefore called every time this content composes, before the
        // view model is read and the screen is drawn.
        this.activity.setupStatusBar(false);
        ProductReviewsViewModel vm = this.activity.getViewModel();
        composer.startReplaceGroup(-1633490746);
        boolean changedInstance = composer.changedInstance(this.activity) | composer.changedInstance(this.navController);
        // The click lambda captures these local copies. It is rebuilt when either the activity or
        // the controller instance changes, so clicks reach the current pair rather than an earlier
        // one.
        ProductReviewsActivity productReviewsActivity = this.activity;
        NavHostController navHostController = this.navController;
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = (Function1<ProductReviewsClick, Unit>) click -> {
                productReviewsActivity.handleClick(navHostController, click);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(rememberedValue);
        }
        Function1 itemClick = (Function1) rememberedValue;
        composer.endReplaceGroup();
        ProductReviewsScreenKtKt.ProductReviewsScreen(vm, itemClick, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
