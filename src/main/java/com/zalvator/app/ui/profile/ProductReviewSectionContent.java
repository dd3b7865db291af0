/*
 * Supplies the composable content that draws the product review section of ProfileFragment. Each
 * run reads the fragment's ProfileViewModel and remembers a UiActionFunction callback bound to the
 * fragment. It then passes both to ProductReviewSection.
 */
package com.zalvator.app.ui.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.callback.UiActionFunction;

import com.zalvator.app.ui.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductReviewSectionContent implements Function2 {
    public final ProfileFragment fragment;

    public ProductReviewSectionContent(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // The body is skipped only when the low two change bits equal 2 and the composer is
        // skipping. For example, flags of 2 during a skipping recomposition fall through to
        // skipToGroupEnd, while 3 or a non-skipping pass composes.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-329204463, i, -1, "com.zalvator.app.ui.profile.ProfileFragment.initObserver.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileFragment.kt:359)");
            }
            ProfileViewModel profileViewModel = this.fragment.getProfileViewModel();
            composer.startReplaceGroup(5004770);
            boolean zChangedInstance = composer.changedInstance(this.fragment);
            Object objRememberedValue = composer.rememberedValue();
            // The callback is rebuilt only on first composition, while the slot still holds the
            // Empty marker, or when a different fragment instance arrives. Later recompositions
            // therefore hand ProductReviewSection the same object.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new UiActionFunction(this.fragment, 3);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            ProductReviewSectionKt.ProductReviewSection(profileViewModel, function1, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
