/*
 * Keeps a menu text model and its changed mask so AppBarMenuKt.AppBarMenuTextItem can be drawn
 * again later through the Function2 interface. Each invoke casts its first argument to Composer
 * and rebuilds the mask before the call.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.common.AppBarMenuKt;
import com.zalvator.app.compose.common.AppBarMenuModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class AppBarMenuTextItemContent implements Function2 {
    /**
     * Final, so every invoke forwards the same model reference given to the constructor.
     */
    public final AppBarMenuModel.AppBarMenuTextModel textModel;
    public final int changedFlags;

    public AppBarMenuTextItemContent(AppBarMenuModel.AppBarMenuTextModel textModel, int changed) {
        this.textModel = textModel;
        this.changedFlags = changed;
    }

    /**
     * The Integer argument is ignored; the stored flags are used instead.
     */
    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is drawn.
        Composer composer = (Composer) composerObject;
        // Or-ing 1 sets the lowest bit of the stored mask, which Compose reads as a forced call,
        // and updateChangedFlags adjusts the result.
        AppBarMenuKt.AppBarMenuTextItem(this.textModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
