/*
 * Compose body for the announcement banner view holder. Unless skipped, it renders
 * AnnouncementBannerSection with the banner model fixed at construction and the click handler
 * returned by the holder's getAnnouncementBannerClick(). It emits trace events around the call
 * only while tracing is active.
 */
package com.zalvator.app.ui.home.foryou.viewholder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.zalvator.model.model.loyalty.AnnouncementBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnnouncementBannerSectionLambda implements Function2 {
    /**
     * Final and set once, so a different banner needs a new instance of this lambda.
     */
    public final AnnouncementBannerModel bannerModel;
    public final AnnouncementBannerSectionViewHolder viewHolder;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Skips only when changedFlags & 3 equals 2 on a skipping composer; for example, flags 6
        // qualifies, but flags 4 (4 & 3 = 0) renders.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(597126592, changedFlags, -1, "com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionViewHolder.bind.<anonymous>.<anonymous> (AnnouncementBannerSectionViewHolder.kt:24)");
            }
            // The click handler is fetched through the getter on every run rather than being
            // stored in this lambda.
            AnnouncementBannerSectionKt.AnnouncementBannerSection(this.bannerModel, this.viewHolder.getAnnouncementBannerClick(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public AnnouncementBannerSectionLambda(AnnouncementBannerModel bannerModel, AnnouncementBannerSectionViewHolder viewHolder) {
        this.bannerModel = bannerModel;
        this.viewHolder = viewHolder;
    }
}
