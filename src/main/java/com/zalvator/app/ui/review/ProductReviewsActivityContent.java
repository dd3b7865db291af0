/*
 * Builds the root composable tree of ProductReviewsActivity. It creates and remembers one
 * NavHostController and wraps ProductReviewsNavHostContent in AppTheme with that controller. It
 * then starts a one-time LaunchedEffect that hands the same controller to
 * NavigateToCustomRouteEffect. Sharing one controller lets the effect work on the NavHost built
 * inside the theme.
 */
package com.zalvator.app.ui.review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductReviewsActivityContent implements Function2 {
    public final ProductReviewsActivity activity;

    public ProductReviewsActivityContent(ProductReviewsActivity productReviewsActivity) {
        this.activity = productReviewsActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1806135106, i, -1, "com.zalvator.app.ui.review.ProductReviewsActivity.onCreate.<anonymous>.<anonymous> (ProductReviewsActivity.kt:67)");
            }
            // rememberNavController keeps the same controller across recompositions. It is created
            // here, above both users, so the NavHost and the effect below receive one instance.
            NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            // The composable lambda key matches the trace key used in
            // ProductReviewsNavHostContent.invoke, tying this remembered lambda to that content.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-644694669, true, new ProductReviewsNavHostContent(navHostControllerRememberNavController, this.activity), composer, 54), composer, 6);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(-1633490746);
            boolean zChangedInstance = composer.changedInstance(this.activity) | composer.changedInstance(navHostControllerRememberNavController);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                // A new NavigateToCustomRouteEffect is constructed each time the block runs, and
                // is handed the shared controller.
                objRememberedValue = (Function2) (scope, continuation) -> { new NavigateToCustomRouteEffect(this.activity).invoke(navHostControllerRememberNavController); return Unit.INSTANCE; };
                composer.updateRememberedValue(objRememberedValue);
            }
            Function2 function2 = (Function2) objRememberedValue;
            composer.endReplaceGroup();
            // Because it is keyed on Unit, the effect starts once when this content enters
            // composition and is cancelled when it leaves. Recompositions do not restart it, even
            // if a new block was remembered because the activity or controller instance changed.
            EffectsKt.LaunchedEffect(unit, function2, composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
