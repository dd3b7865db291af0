package com.zalvator.app.ui.affiliate;

import app.compose.skeleton.ScopeParameterHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;

import com.zalvator.app.ui.affiliate.model.AffiliateRegistrationAction;
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Route body for affiliate registration. Only the activity feeds its callback, so the navigation
 * actions are not captured.
 */
public final class AffiliateRegistrationRoute implements Function4 {
    public final AffiliateActivity activity;

    @Override  // kotlin.jvm.functions.Function4
    public final Object invoke(Object $this$registerScreen, Object it2, Object $composer, Object $changed) {
        AnimatedContentScope scope = (AnimatedContentScope)$this$registerScreen;
        NavBackStackEntry entry = (NavBackStackEntry)it2;
        Composer $composer2 = (Composer)$composer;
        int $dirty = ScopeParameterHelpers.checkedChanged((Number)$changed, scope, "$this$registerScreen", entry, "it");
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(397686742, $dirty, -1, "com.zalvator.app.ui.affiliate.AffiliateActivity.AffiliateNavGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AffiliateActivity.kt:126)");
        }

        AffiliateActivity affiliateActivity = this.activity;
        AffiliateRegistrationViewModel affiliateRegistrationViewModel = affiliateActivity.getAffiliateRegistrationViewModel();
        // The group key must match the one the runtime expects for a single-key remember. Changing
        // how many keys are checked changes the slot layout.
        $composer2.startReplaceGroup(5004770);
        boolean changed = $composer2.changedInstance(affiliateActivity);
        Object remembered = $composer2.rememberedValue();
        // A new callback is created only for a different activity instance or an empty slot, so
        // the lambda stays identical between recompositions.
        if(changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function1<AffiliateRegistrationAction, Unit>) action -> {
                affiliateActivity.handleAffiliateRegistrationAction(action);
                return Unit.INSTANCE;
            };
            $composer2.updateRememberedValue(remembered);
        }
        Function1 registrationCallback = (Function1)remembered;
        $composer2.endReplaceGroup();
        AffiliateRegistrationScreenKt.AffiliateRegistrationScreen(affiliateRegistrationViewModel, registrationCallback, $composer2, 0, 0);
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    public AffiliateRegistrationRoute(AffiliateActivity activity) {
        super();
        this.activity = activity;
    }
}
