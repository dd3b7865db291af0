package app.ui.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.home.adapter.ZalvaTorGPTBannerSectionKt;
import com.zalvator.app.ui.home.trends.model.ZalvaTorGPTBannerUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ZalvaTorGPTBannerSection with the captured arguments when called with
 * a Composer and a changed-flags Integer.
 */
public final class BannerSectionLambda implements Function2 {
    public final ZalvaTorGPTBannerUiModel banner;
    public final int changedFlags;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Function1 onClick;

    public BannerSectionLambda(ZalvaTorGPTBannerUiModel banner, Function1 onClick, Function0 onDismiss, boolean isVisible, int changedFlags) {
        this.banner = banner;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed argument is unused. Setting the lowest bit of the captured flags forces the
        // section to recompose.
        ZalvaTorGPTBannerSectionKt.ZalvaTorGPTBannerSection(this.banner, this.onClick, this.onDismiss, this.isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
