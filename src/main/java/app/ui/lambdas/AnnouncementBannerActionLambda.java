/*
 * Redraws the announcement banner action composable from captured inputs: the banner model, click
 * callback and change flags are stored at construction and handed back each time the Compose
 * runtime calls invoke with a Composer.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionKt;
import com.zalvator.model.model.loyalty.AnnouncementBannerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnnouncementBannerActionLambda implements Function2 {
    public final AnnouncementBannerModel announcementBannerModel;
    public final Function1 onClick;
    public final int changed;

    public AnnouncementBannerActionLambda(AnnouncementBannerModel announcementBannerModel, Function1 onClick, int changed) {
        this.announcementBannerModel = announcementBannerModel;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int updatedFlags;
        Composer composer = (Composer) composerObject;
        // Bit 0 of the captured changed value is set before updateChangedFlags normalises the
        // word, so 4 becomes 5; the changedObject argument is never read.
        updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AnnouncementBannerSectionKt.BannerContentNNClubAction(announcementBannerModel, onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
