/*
 * Outer composable content for the same section, which wraps the loyalty personalization info
 * content in AppTheme. The inner lambda goes through rememberComposableLambda, so the composer
 * keeps one remembered instance across recompositions and hands it to AppTheme as content.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.zalvator.app.ui.profile.ProfileFragment;
import com.zalvator.app.ui.profile.viewmodel.LoyaltyPersonalizationSectionUiState;
import com.zalvator.designsystem.compose.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyPersonalizationThemeContent implements Function2 {
    public final ProfileFragment fragment;
    public final LoyaltyPersonalizationSectionUiState uiState;

    public LoyaltyPersonalizationThemeContent(ProfileFragment fragment, LoyaltyPersonalizationSectionUiState uiState) {
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(835378278, changed, -1, "com.zalvator.app.ui.profile.ProfileFragment.handleLoyaltyPersonalizationInfoSectionUiState.<anonymous>.<anonymous> (ProfileFragment.kt:543)");
            }
            // The key given to rememberComposableLambda is the same number
            // LoyaltyPersonalizationInfoContent uses for its trace event. Each run builds a new
            // LoyaltyPersonalizationInfoContent carrying the current fragment and ui state.
            ThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1206877999, true, new LoyaltyPersonalizationInfoContent(this.fragment, this.uiState), composer, 54), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Reached only when the composer is skipping and the mask's low two bits equal 2.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
