/*
 * Dispatches one Compose restart call to one of three composables by kind: 0 renders the
 * announcement banner, 1 renders product review images from a List, and any other kind renders the
 * category product-type filter section fed by a StateFlow. All three share a single Function1
 * callback, so only the content needs casting, and its runtime type must agree with kind.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.foryou.viewholder.AnnouncementBannerSectionKt;
import com.zalvator.app.ui.product.listing.viewholder.CategoryProductTypeFilterSectionKt;
import com.zalvator.app.ui.review.components.ProductReviewsImagesSectionKt;
import com.zalvator.model.model.loyalty.AnnouncementBannerModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

public final class MultiSectionLambda implements Function2 {

    // Selects which composable this lambda renders
    public final int       kind;
    /**
     * Cast in invoke to AnnouncementBannerModel, List or StateFlow. A value of the wrong type for
     * kind throws ClassCastException.
     */
    public final Object    content;
    public final Function1 callback;
    public final int       changed;

    public MultiSectionLambda(Object content, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.content = content;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int bannerFlags;
        int imagesFlags;
        int filterFlags;
        Composer composer = (Composer) composerObject;
        // There is no range check: kinds 2, 5 and -1 all reach the filter-section branch.
        switch (this.kind) {
            case 0:
                AnnouncementBannerModel announcementBannerModel = (AnnouncementBannerModel) this.content;
                Function1              bannerCallback           = this.callback;
                // Every branch uses the same flag step: the captured changed value with bit 0 set,
                // so 2 becomes 3, then updateChangedFlags.
                bannerFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AnnouncementBannerSectionKt.BannerContentNNClub(announcementBannerModel, bannerCallback, composer, bannerFlags);
                return Unit.INSTANCE;
            case 1:
                List      list           = (List) this.content;
                Function1 imagesCallback = this.callback;
                imagesFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ProductReviewsImagesSectionKt.ProductReviewsImages(list, imagesCallback, composer, imagesFlags);
                return Unit.INSTANCE;
            default:
                StateFlow stateFlow      = (StateFlow) this.content;
                Function1 filterCallback = this.callback;
                filterFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CategoryProductTypeFilterSectionKt.CategoryProductTypeFilterSection(stateFlow, filterCallback, composer, filterFlags);
                return Unit.INSTANCE;
        }
    }
}
