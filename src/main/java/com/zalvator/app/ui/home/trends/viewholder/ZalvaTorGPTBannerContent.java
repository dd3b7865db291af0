/*
 * Composable content that draws the ZalvaTorGPT banner section for one view holder. When invoked
 * with a Composer and change flags, it either skips its group or calls ZalvaTorGPTBannerSection
 * with the captured model, the holder's click and auth-redirect callbacks, and the visibility
 * flag.
 */
package com.zalvator.app.ui.home.trends.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionKt;
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ZalvaTorGPTBannerContent implements Function2 {
    public final ZalvaTorGPTBannerUiModel model;
    public final ZalvaTorGPTBannerViewHolder viewHolder;
    public final boolean isVisible;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags arrive boxed as a Number, and the check below reads only their low two bits.
        // For example, 6 & 3 = 2, so the skip path is taken if the composer is skipping, while 0
        // or 1 always leads to recomposition.
        int changed = ((Number) changedArg).intValue();
        // Skip when the arguments are unchanged and the composer allows skipping
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The start and end trace events are each guarded by isTraceInProgress, so no tracing
            // work is done while no trace is recording.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1285950810, changed, -1, "com.zalvator.app.ui.home.trends.viewholder.ZalvaTorGPTBannerViewHolder.bind.<anonymous>.<anonymous> (ZalvaTorGPTBannerViewHolder.kt:25)");
            }
            ZalvaTorGPTBannerViewHolder zalvaTorGPTBannerViewHolder = this.viewHolder;
            // The two callbacks are read from the view holder on every composition rather than
            // stored here, so a recomposition uses whatever the holder returns at that time.
            ZalvaTorGPTBannerSectionKt.ZalvaTorGPTBannerSection(this.model, zalvaTorGPTBannerViewHolder.getZalvaTorGPTBannerClick(), zalvaTorGPTBannerViewHolder.getRedirectToAuth(), this.isVisible, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public ZalvaTorGPTBannerContent(ZalvaTorGPTBannerUiModel model, ZalvaTorGPTBannerViewHolder viewHolder, boolean isVisible) {
        this.model = model;
        this.viewHolder = viewHolder;
        this.isVisible = isVisible;
    }
}
