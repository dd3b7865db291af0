/*
 * Replays the AppBarScreen overload that takes a plain subtitle string, an int badge, a
 * MutableState and a bottom bar. All its arguments sit in final fields, so each invoke composes
 * the screen from identical inputs. invoke casts its first argument to Composer and ignores the
 * second; a first argument that is not a Composer throws ClassCastException.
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
public final class AppBarScreenStateWrapper implements Function2 {
    public final String title;
    /**
     * Plain text here, whereas AppBarScreenStateFilterWrapper carries a composable for the same
     * slot.
     */
    public final String subtitle;
    public final Function0 onBack;
    /**
     * A primitive int, so this overload always receives a badge value; AppBarScreenWrapper stores
     * a boxed Integer instead, which can be null.
     */
    public final int badge;
    public final Function2 actions;
    public final Function3 content;
    public final Function2 navigationIcon;
    public final MutableState showLimitReached;
    public final Function2 fab;
    public final Function2 bottomBar;
    public final int changedFlags;
    public final int defaultFlags;

    public AppBarScreenStateWrapper(String title, String subtitle, Function0 onBack, int badge, Function2 actions, Function3 content, Function2 navigationIcon, MutableState showLimitReached, Function2 fab, Function2 bottomBar, int changed, int defaults) {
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
        // Setting bit 0 of changedFlags marks the call as forced before updateChangedFlags adjusts
        // the mask. defaultFlags is forwarded unchanged so the callee still sees which parameters
        // take their defaults.
        AppBarScreenKt.AppBarScreen(this.title, this.subtitle, this.onBack, this.badge, this.actions, this.content, this.navigationIcon, this.showLimitReached, this.fab, this.bottomBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
