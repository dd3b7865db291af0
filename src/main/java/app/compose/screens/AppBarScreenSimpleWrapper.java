/*
 * Captures every argument of one AppBarScreen overload, including the changed and default masks,
 * so the screen can be composed again from the same values through Function2. The constructor
 * order (title, onBack, subtitle, ...) matches the call order in invoke. All fields are final, so
 * every invoke passes the same references.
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
public final class AppBarScreenSimpleWrapper implements Function2 {
    public final Function2 actions;
    public final Function3 content;
    public final int changedFlags;
    /**
     * Forwarded untouched as the last argument, unlike changedFlags, which is rewritten on each
     * call.
     */
    public final int defaultFlags;
    public final Function0 onBack;
    public final Function2 fab;
    public final String subtitle;
    public final Function2 navigationIcon;
    public final String title;

    public AppBarScreenSimpleWrapper(String title, Function0 onBack, String subtitle, Function2 actions, Function3 content, Function2 navigationIcon, Function2 fab, int changed, int defaults) {
        this.title = title;
        this.onBack = onBack;
        this.subtitle = subtitle;
        this.actions = actions;
        this.content = content;
        this.navigationIcon = navigationIcon;
        this.fab = fab;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second invoke argument is not read. The force bit is or-ed into the stored changed
        // mask instead, so repeated invokes always send the same masks.
        AppBarScreenKt.AppBarScreen(this.title, this.onBack, this.subtitle, this.actions, this.content, this.navigationIcon, this.fab, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
