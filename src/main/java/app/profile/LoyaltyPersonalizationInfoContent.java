/*
 * Composable content that draws the loyalty personalization info section for a profile fragment.
 * On each invoke it reads the fragment's view model and settings activity launcher, rather than at
 * construction, and passes them with the captured ui state to LoyaltyPersonalizationInfoSection.
 * LoyaltyPersonalizationThemeContent builds this object inside AppTheme.
 */
package app.profile;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.profile.ProfileFragment;
import com.zalvator.app.ui.profile.royalty.LoyaltyPersonalizationInfoSectionKt;
import com.zalvator.app.ui.profile.viewmodel.LoyaltyPersonalizationSectionUiState;
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoyaltyPersonalizationInfoContent implements Function2 {
    public final ProfileFragment fragment;
    public final LoyaltyPersonalizationSectionUiState uiState;

    public LoyaltyPersonalizationInfoContent(ProfileFragment fragment, LoyaltyPersonalizationSectionUiState uiState) {
        this.fragment = fragment;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs unless the mask's low two bits equal 2 and the composer allows skipping,
        // in which case skipToGroupEnd keeps the earlier output. For example, changed = 2 on a
        // skipping composer skips, while changed = 0 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1206877999, changed, -1, "com.zalvator.app.ui.profile.ProfileFragment.handleLoyaltyPersonalizationInfoSectionUiState.<anonymous>.<anonymous>.<anonymous> (ProfileFragment.kt:544)");
            }
            ProfileViewModel profileViewModel = this.fragment.getProfileViewModel();
            ActivityResultLauncher launcher = this.fragment.settingsActivityLauncher;
            LoyaltyPersonalizationInfoSectionKt.LoyaltyPersonalizationInfoSection(profileViewModel, this.uiState, launcher, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
