/*
 * Captures the arguments of one of two composable calls, a colour option item or an image banner,
 * and replays that call each time the object is invoked with a Composer. The constructor that was
 * used fixes kind. invoke switches on kind and casts the shared item and onClick fields back to
 * the types that constructor accepted. Each invocation passes extraFlags on as stored and
 * changedFlags with its lowest bit set.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.FilterColorPaletteKt;
import com.zalvator.app.ui.common.banner.ImageBannerUiModel;
import com.zalvator.app.ui.loyalty.personalization.compose.NNClubBannerKt;
import com.zalvator.model.model.product.filter.ProductSearchFilterModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Adapts ColorItem(..) and NNClubImageBanner(..) for composable { } lambdas. */
public final class ColorItemOrBannerComposable implements Function2<Composer, Integer, Unit> {
    // kind 0 = ColorItem(option, onClick, modifier); kind 1 = NNClubImageBanner(modifier, banner, onClick)
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds either an Options or an ImageBannerUiModel, and only kind tells which. The casts in
     * invoke hold only while kind and item come from the same constructor.
     */
    public final Object item;
    public final Function onClick;
    public final int changedFlags;
    public final int extraFlags;

    public ColorItemOrBannerComposable(ProductSearchFilterModel.Options option, Function1<ProductSearchFilterModel.Options, Unit> onClick,
            Modifier modifier, int changedFlags, int extraFlags) {
        this.kind = 0;
        this.item = option;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public ColorItemOrBannerComposable(Modifier modifier, ImageBannerUiModel banner, Function0<Unit> onClick,
            int changedFlags, int extraFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.item = banner;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer argument is never read; the captured changedFlags is used instead. For
        // example, changedFlags 4 becomes 4 | 1 = 5 before updateChangedFlags. Note that the two
        // calls take their arguments in different orders.
        switch (kind) {
            case 0:
                FilterColorPaletteKt.ColorItem(
                        (ProductSearchFilterModel.Options) item,
                        (Function1<ProductSearchFilterModel.Options, Unit>) onClick,
                        modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
            default:
                NNClubBannerKt.NNClubImageBanner(modifier, (ImageBannerUiModel) item,
                        (Function0<Unit>) onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
