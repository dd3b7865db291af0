/*
 * Replays TopBarButton with a stored icon id, click callback, enabled flag and changed mask
 * whenever invoke is called with a Composer.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.TopBarButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class TopBarButtonWrapper implements Function2 {
    public final int icon;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * changed arrives second but is passed last; enabled arrives last but goes third.
     */
    public TopBarButtonWrapper(int icon, int changed, Function0 onClick, boolean enabled) {
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changed;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Bit 0 is or-ed into the only mask before updateChangedFlags, and the second invoke
        // argument is ignored.
        TopBarButtonKt.TopBarButton(this.icon, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
