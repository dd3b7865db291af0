/*
 * Holds one call to AnnouncementBannerSection as a function of a Composer, so the section can be
 * run again with the banner, click handler and flags captured at construction. The second argument
 * to invoke is never read.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionKt;
import com.zalvator.model.model.loyalty.AnnouncementBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementBannerBlock implements Function2 {
    public final AnnouncementBannerModel banner;
    public final Function1 onClick;
    public final int changedFlags;

    public AnnouncementBannerBlock(AnnouncementBannerModel banner, Function1 onClick, int changedFlags) {
        this.banner = banner;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Bit 0 of the captured flags is set before updateChangedFlags, e.g. captured 4 becomes 5.
        AnnouncementBannerSectionKt.AnnouncementBannerSection(this.banner, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
