/*
 * Keeps the arguments of the AppBarScreen overload that has a text subtitle and a boxed badge but
 * no bottom bar or state. It calls that overload again whenever invoke runs with a Composer. Every
 * field is final, so each replay uses the references given to the constructor.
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
public final class AppBarScreenWrapper implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onBack;
    /**
     * Boxed, so null can be stored and is forwarded as is; nothing here unboxes it.
     */
    public final Integer badge;
    public final Function2 actions;
    public final Function3 content;
    public final Function2 navigationIcon;
    public final Function2 fab;
    public final int changedFlags;
    public final int defaultFlags;

    public AppBarScreenWrapper(String title, String subtitle, Function0 onBack, Integer badge, Function2 actions, Function3 content, Function2 navigationIcon, Function2 fab, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.badge = badge;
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
        // Arguments follow the constructor order, then come the Composer, the changed mask with
        // bit 0 forced on, and the unchanged default mask. The second invoke argument is
        // discarded.
        AppBarScreenKt.AppBarScreen(this.title, this.subtitle, this.onBack, this.badge, this.actions, this.content, this.navigationIcon, this.fab, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
