/*
 * Renders the sellers' pick destination of the product listing navigation graph. On each call it
 * validates the scope and the back-stack entry, then creates or reuses two Function0 callbacks
 * bound to the activity and passes them to the sellers' pick listing screen. The entry is only
 * null-checked; nothing else reads it.
 */
package com.zalvator.app.ui.product.listing;

import app.ui.callbacks2.ActionSupplier;

import app.callbacks4.ExpandableSupplierLambda;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.seller.compose.product.listing.SellersPickProductListingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ProductListingSellersPickContent implements Function4 {
    public final ProductListingComposeActivity activity;

    public ProductListingSellersPickContent(ProductListingComposeActivity productListingComposeActivity) {
        this.activity = productListingComposeActivity;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // Bridges the erased Function4 signature to the typed overload; change flags are expected
        // as a boxed Number and unboxed to int.
        invoke((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    private void invoke(AnimatedContentScope animatedContentScope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$registerScreen");
        // Fails fast with an exception if the entry is null, even though the body never uses it.
        Intrinsics.checkNotNullParameter(navBackStackEntry, "$unused$var$");
        // Tracing work is skipped unless a trace is in progress; the closing check below must run
        // the same test so start and end stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1277370310, i, -1, "com.zalvator.app.ui.product.listing.ProductListingComposeActivity.ProductListingNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductListingComposeActivity.kt:123)");
        }
        composer.startReplaceGroup(5004770);
        boolean changedInstance = composer.changedInstance(this.activity);
        ProductListingComposeActivity productListingComposeActivity = this.activity;
        Object rememberedValue = composer.rememberedValue();
        // Remember pattern: a new lambda is built only when the slot is still empty on first
        // composition or the activity instance differs from the one seen before, so repeated
        // recompositions hand the screen a stable callback.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ExpandableSupplierLambda(productListingComposeActivity, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // Each remembered callback gets its own replace group, keeping the two cached values in
        // fixed slots that must be read in this order.
        composer.startReplaceGroup(5004770);
        boolean changedInstance2 = composer.changedInstance(this.activity);
        ProductListingComposeActivity productListingComposeActivity2 = this.activity;
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new ActionSupplier(productListingComposeActivity2, 2);
            composer.updateRememberedValue(rememberedValue2);
        }
        composer.endReplaceGroup();
        // The final 1 is the defaults mask for the first parameter, so the screen substitutes its
        // default for the null argument; the 0 before it carries no change flags.
        SellersPickProductListingScreenKt.SellersPickProductListingScreen(null, function0, (Function0) rememberedValue2, composer, 0, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
