/*
 * Restarts the `BottomActionScreen` composable for Compose. It holds the title, subtitle, both
 * click callbacks and the original changed flags. When the recompose scope re-runs it, `invoke`
 * calls the screen again with those captured values and the current `Composer`.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.detail.BottomActionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The two type arguments of `Function2` are the `Composer` and the changed value passed by the
 * runtime; the result is always `Unit`.
 */
public final class BottomActionScreenContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    /**
     * Stored as given at first composition and reused on every restart, so each restart starts
     * from the same flags.
     */
    public final int changedFlags;

    public BottomActionScreenContent(String title, String subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is forced on so the restarted call treats its parameters as already forced;
        // updateChangedFlags then normalises the stored flags. The incoming changed value is
        // ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The stored values are passed in the same order as the constructor took them, so the
        // screen sees the captured arguments and never fresh ones.
        BottomActionScreenKt.BottomActionScreen(this.title, this.subtitle, this.onPrimaryClick, this.onSecondaryClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
