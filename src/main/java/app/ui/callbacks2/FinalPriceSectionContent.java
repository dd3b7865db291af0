/*
 * Composable body for the final price section. It keeps one callback built from the fragment in
 * Compose's remembered slot and hands it, with the product model, to
 * ConFirmVariantFinalPriceSection. Recompositions reuse that callback instance until the fragment
 * instance changes.
 */
package app.ui.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.product.maintenance.ConFirmVariantFinalPriceSectionKt;
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment;
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FinalPriceSectionContent implements Function2 {
    public final ProductBestPriceModel productModel;
    public final ConfirmVariantBottomSheetFragment fragment;
    public FinalPriceSectionContent(ProductBestPriceModel productModel, ConfirmVariantBottomSheetFragment fragment) {
        this.productModel = productModel;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer permits skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key is shared with the rememberComposableLambda call in
                // FinalPriceSectionThemeWrapper that creates this body.
                ComposerKt.traceEventStart(-217164265, changed, -1, "com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment.displayFinalPriceSection.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ConfirmVariantBottomSheetFragment.kt:913)");
            }
            // Must be matched by the endReplaceGroup call below so the remembered slot stays
            // aligned with its group.
            composer.startReplaceGroup(5004770);

            boolean changedInstance = composer.changedInstance(this.fragment);
            Object rememberedValue = composer.rememberedValue();
            // A new MultiEventCallback is built and stored only when the fragment differs from the
            // one last seen or nothing is remembered yet; otherwise the stored callback is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MultiEventCallback(this.fragment, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 onClickCopyCode = (Function1) rememberedValue;
            composer.endReplaceGroup();

            // Receives the cached callback, so across recompositions it sees the same instance for
            // the same fragment.
            ConFirmVariantFinalPriceSectionKt.ConFirmVariantFinalPriceSection(this.productModel, onClickCopyCode, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
