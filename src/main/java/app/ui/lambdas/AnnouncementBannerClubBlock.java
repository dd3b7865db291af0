/*
 * Stores the arguments of one AnnouncementBannerZalvaTorClub call and replays them whenever invoke
 * is given a Composer, ignoring invoke's second argument. Unlike AnnouncementBannerBlock it also
 * carries a Modifier and a defaults value.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionKt;
import com.zalvator.model.model.loyalty.AnnouncementBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementBannerClubBlock implements Function2 {
    public final Modifier modifier;
    public final AnnouncementBannerModel banner;
    public final Function1 onClick;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument, unlike changedFlags.
     */
    public final int defaults;

    public AnnouncementBannerClubBlock(Modifier modifier, AnnouncementBannerModel banner, Function1 onClick, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.banner = banner;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // changedFlags gets bit 0 set first, so 0 becomes 1 and 6 becomes 7, while defaults is not
        // altered.
        AnnouncementBannerSectionKt.AnnouncementBannerZalvaTorClub(this.modifier, this.banner, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
