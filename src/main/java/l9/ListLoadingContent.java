/*
 * Replays a ListLoading call on recomposition, holding its single long argument and two flag words
 * and forwarding them with the Composer it receives.
 */
package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.compose.component.ListLoadingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListLoadingContent implements Function2 {
    public ListLoadingContent(long sizeKey, int flagsA, int flagsB) {
        this.sizeKey = sizeKey;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    public final long sizeKey;

    public final int flagsA;

    public final int flagsB;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Or-ing 1 into flagsA forces the replay, so 0 becomes 1; the incoming changed value is
        // ignored and flagsB goes through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
        ListLoadingKt.ListLoading_Iv8Zu3U(sizeKey, composer, updateChangedFlags, flagsB);
        return Unit.INSTANCE;
    }
}
