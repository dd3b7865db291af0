/*
 * Replays a FilterPictogramItem when Compose restarts it. It captures the modifier, title, icon
 * address string, selection flag, click callback and both flag words, and forwards them in that
 * order with the composer from invoke.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.FilterPictogramKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FilterPictogramItemContent implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String iconUrl;
    /**
     * A primitive captured once; a new selection state needs a new instance.
     */
    public final boolean isSelected;
    public final Function0 onClick;
    public final int changedFlags;
    /**
     * Forwarded untouched, while changedFlags is adjusted before use.
     */
    public final int defaultFlags;

    public FilterPictogramItemContent(Modifier modifier, String title, String iconUrl, boolean isSelected, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.iconUrl = iconUrl;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // Bit 0 forces the item to recompose instead of being skipped. The second invoke argument
        // plays no part.
        FilterPictogramKt.FilterPictogramItem(this.modifier, this.title, this.iconUrl, this.isSelected, this.onClick, ((Composer) composerArg), RecomposeScopeImplKt.updateChangedFlags(
                this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
