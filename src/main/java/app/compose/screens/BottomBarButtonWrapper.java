/*
 * Stores a bottom bar button's int label, click callback, selected flag and changed mask. It draws
 * BottomBarButton with them whenever invoke receives a Composer.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.BottomBarButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class BottomBarButtonWrapper implements Function2 {
    public final int label;
    public final Function0 onClick;
    public final boolean selected;
    public final int changedFlags;

    /**
     * Parameter order differs from the call order: changed comes second here but last in the call,
     * and selected comes last here but third in the call.
     */
    public BottomBarButtonWrapper(int label, int changed, Function0 onClick, boolean selected) {
        this.label = label;
        this.onClick = onClick;
        this.changedFlags = changed;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // This composable takes a single mask and no default mask. Bit 0 is or-ed in before
        // updateChangedFlags, and the second invoke argument is ignored.
        BottomBarButtonKt.BottomBarButton(this.label, this.onClick, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
