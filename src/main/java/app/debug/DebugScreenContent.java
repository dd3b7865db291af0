/*
 * Keeps the navController, items, onBack and a flag word of one DebugScreen call, and calls
 * DebugScreen again with them and the Composer that invoke receives, returning Unit.
 */
package app.debug;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.zalvator.app.ui.debug.DebugScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes DebugScreen on recomposition.
public final class DebugScreenContent implements Function2 {
    public final NavController navController;
    public final List items;
    public final Function0 onBack;
    public final int changedFlags;

    public DebugScreenContent(NavController navController, List items, Function0 onBack, int changedFlags) {
        this.navController = navController;
        this.items = items;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read; the captured flags get bit 0 ORed in and pass
        // through updateChangedFlags before DebugScreen gets them.
        DebugScreenKt.DebugScreen(navController, items, onBack, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
