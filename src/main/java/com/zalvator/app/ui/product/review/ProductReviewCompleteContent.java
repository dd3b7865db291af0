/*
 * Renders the review-complete destination of the product review navigation graph. It pulls an
 * order review model and a posted review model out of the back-stack entry's argument bundle,
 * takes the view model from the activity, and hands them with the nav controller to the completion
 * screen inside the composer.
 */
package com.zalvator.app.ui.product.review;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.os.BundleCompat;
import androidx.core.os.BundleKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.zalvator.app.ui.product.review.rating.ProductReviewCompleteScreenKt;
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel;
import com.zalvator.model.model.product.review.OrderReviewModel;
import com.zalvator.model.model.product.review.PostReviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProductReviewCompleteContent implements Function4 {
    public final ProductReviewComposeActivity activity;
    public final NavHostController navController;

    public ProductReviewCompleteContent(NavHostController navController, ProductReviewComposeActivity activity) {
        this.navController = navController;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$registerScreen");
        // The entry is required here because its arguments carry both review models.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2052786243, changed, -1, "com.zalvator.app.ui.product.review.ProductReviewComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductReviewComposeActivity.kt:134)");
        }
        Bundle arguments = navBackStackEntry.getArguments();
        // A destination opened without arguments gets an empty bundle, so the lookups below yield
        // null instead of failing on a null bundle.
        if (arguments == null) {
            arguments = BundleKt.bundleOf();
        }
        // Each model is looked up by a fixed key with its class given for typed unparcelling; a
        // missing key gives null, which the screen receives unchanged.
        OrderReviewModel orderReviewModel = (OrderReviewModel) BundleCompat.getParcelable(arguments, "ORDER_REVIEW_MODEL", OrderReviewModel.class);
        PostReviewModel postReviewModel = (PostReviewModel) BundleCompat.getParcelable(arguments, "POST_REVIEW_MODEL", PostReviewModel.class);
        // The view model is read from the activity on every composition rather than cached in this
        // object.
        ProductReviewComposeViewModel viewModel = this.activity.getViewModel();
        // Both trailing ints are 0: no change flags and no defaults mask, so all four arguments,
        // including any null models, are used as passed.
        ProductReviewCompleteScreenKt.ProductReviewCompleteScreen(this.navController, viewModel, orderReviewModel, postReviewModel, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
