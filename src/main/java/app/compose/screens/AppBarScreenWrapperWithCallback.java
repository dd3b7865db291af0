/*
 * Captures the AppBarScreen overload that starts with the back callback, has no subtitle and does
 * take a bottom bar. This lets the screen be recomposed from the same inputs through Function2.
 * invoke takes the Composer from its first argument and forwards the fields in constructor order.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.AppBarScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Calls the composable again with the captured arguments
public final class AppBarScreenWrapperWithCallback implements Function2 {
    public final Function2 actions;
    public final Function2 bottomBar;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * A nullable boxed badge, passed straight through without unboxing, so a null reaches
     * AppBarScreen unchanged.
     */
    public final Integer badge;
    public final Function0 onBack;
    public final String title;
    public final Function2 fab;
    public final Function2 navigationIcon;

    public AppBarScreenWrapperWithCallback(Function0 onBack, String title, Integer badge, Function2 actions, Function3 content, Function2 navigationIcon, Function2 fab, Function2 bottomBar, int changed, int defaults) {
        this.onBack = onBack;
        this.title = title;
        this.badge = badge;
        this.actions = actions;
        this.content = content;
        this.navigationIcon = navigationIcon;
        this.fab = fab;
        this.bottomBar = bottomBar;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Field declaration order does not matter here. The call lists onBack, title, badge and
        // the rest exactly as the constructor received them, then the Composer and the two masks,
        // with the lowest bit set in the changed one.
        AppBarScreenKt.AppBarScreen(this.onBack, this.title, this.badge, this.actions, this.content, this.navigationIcon, this.fab, this.bottomBar, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
