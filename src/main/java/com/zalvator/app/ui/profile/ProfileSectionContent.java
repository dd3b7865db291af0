/*
 * Provides the composable content for the profile section of ProfileFragment. It passes the
 * fragment's ProfileViewModel and a fragment-bound UiActionCallback to ProfileSection, keeping the
 * callback in the composer's slot table so recompositions reuse it.
 */
package com.zalvator.app.ui.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.product.UiActionCallback;

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionContent implements Function2 {
    public final ProfileFragment fragment;

    public ProfileSectionContent(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // With change bits of 2 on a skipping pass, the group is jumped over with skipToGroupEnd
        // rather than recomposed. Any other combination composes the section.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1088540381, i, -1, "com.zalvator.app.ui.profile.ProfileFragment.initView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileFragment.kt:145)");
            }
            ProfileViewModel profileViewModel = this.fragment.getProfileViewModel();
            // The replace group brackets the single remembered slot. startReplaceGroup and
            // endReplaceGroup must stay paired, or later slot reads go out of step.
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance = composer.changedInstance(this.fragment);
            Object objRememberedValue = composer.rememberedValue();
            // A new callback is created only when the slot is still Empty or the fragment instance
            // differs from the one last seen.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new UiActionCallback(this.fragment, 6);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            ProfileSectionKt.ProfileSection(profileViewModel, function1, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
