/*
 * Top-level content for the cart activity. It creates a remembered navigation controller and hands
 * it, with the activity, to MyCartNavHostContent, wrapped in AppTheme.
 */
package com.zalvator.app.ui.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import com.zalvator.designsystem.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyCartThemeLambda implements Function2 {
    /**
     * Activity passed into the nav-host content; being final, it stays the same for this lambda's
     * lifetime.
     */
    public final MyCartV2Activity this$0;

    public MyCartThemeLambda(MyCartV2Activity myCartV2Activity) {
        this.this$0 = myCartV2Activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1795062602, i, -1, "com.zalvator.app.ui.cart.MyCartV2Activity.onCreate.<anonymous>.<anonymous> (MyCartV2Activity.kt:82)");
        }
        // rememberNavController keeps the same controller across recompositions, so navigation
        // state survives them; the empty array adds no extra navigators.
        NavHostController navHostControllerRememberNavController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
        MyCartV2Activity myCartV2Activity = this.this$0;
        // The content lambda is remembered under a fixed key, so AppTheme receives a stable
        // instance even as this body recomposes.
        ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(857399851, true, new MyCartNavHostContent(navHostControllerRememberNavController, myCartV2Activity), composer, 54), composer, 6);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
