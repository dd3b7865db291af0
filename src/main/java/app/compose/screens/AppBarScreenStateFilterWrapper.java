/*
 * Holds the arguments of the AppBarScreen overload that takes a composable subtitle, an int badge,
 * a MutableState and a bottom bar, and replays them through Function2.invoke. The twelve
 * constructor parameters are stored in call order. invoke forwards them in that same sequence,
 * followed by the Composer taken from its first argument and the two masks.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.AppBarScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Calls the composable again with the captured arguments
public final class AppBarScreenStateFilterWrapper implements Function2 {
    public final String title;
    /**
     * A composable lambda rather than text, which is what sets this overload apart from
     * AppBarScreenStateWrapper.
     */
    public final Function2 subtitle;
    public final Function0 onBack;
    public final int badge;
    public final Function2 actions;
    public final Function3 content;
    public final Function2 navigationIcon;
    /**
     * The same MutableState object goes to every replay, so a value written through it by one call
     * is what the next call reads.
     */
    public final MutableState showLimitReached;
    public final Function2 fab;
    public final Function2 bottomBar;
    public final int changedFlags;
    public final int defaultFlags;

    public AppBarScreenStateFilterWrapper(String title, Function2 subtitle, Function0 onBack, int badge, Function2 actions, Function3 content, Function2 navigationIcon, MutableState showLimitReached, Function2 fab, Function2 bottomBar, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.badge = badge;
        this.actions = actions;
        this.content = content;
        this.navigationIcon = navigationIcon;
        this.showLimitReached = showLimitReached;
        this.fab = fab;
        this.bottomBar = bottomBar;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Only the first invoke argument is used. changedFlags gets its lowest bit set before
        // updateChangedFlags, while defaultFlags is passed exactly as stored.
        AppBarScreenKt.AppBarScreen(this.title, this.subtitle, this.onBack, this.badge, this.actions, this.content, this.navigationIcon, this.showLimitReached, this.fab, this.bottomBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
