/*
 * Holds the arguments of one BannerSection call so that Compose can run it again as a two-argument
 * function that receives a Composer. Each invoke replays the stored modifier, text, click handler
 * and flag values.
 */
package app.ui.actions2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.home.trends.viewholder.BannerSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BannerSectionContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public BannerSectionContent(Modifier modifier, String text, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on the stored changed mask before Compose's updateChangedFlags normalizes
        // it, so changed 4 becomes 5. The defaults mask is passed through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The second invoke argument is not read; only the stored flags reach BannerSection.
        BannerSectionKt.BannerSection(this.modifier, this.text, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
