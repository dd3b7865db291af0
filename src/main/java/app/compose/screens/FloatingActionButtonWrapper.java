/*
 * Keeps the icon id, click callback and changed mask of an AppFloatingActionButton, and draws that
 * button again whenever invoke receives a Composer.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.FloatingActionButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class FloatingActionButtonWrapper implements Function2 {
    public final int icon;
    public final Function0 onClick;
    public final int changedFlags;

    /**
     * changed is the second constructor parameter but the last argument of the call in invoke.
     */
    public FloatingActionButtonWrapper(int icon, int changed, Function0 onClick) {
        this.icon = icon;
        this.onClick = onClick;
        this.changedFlags = changed;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The forced bit is added to the single mask, and the second invoke argument is not used.
        FloatingActionButtonKt.AppFloatingActionButton(this.icon, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
