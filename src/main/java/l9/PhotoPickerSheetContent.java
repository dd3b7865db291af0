/*
 * Replays PickerModalContent on recomposition with the three stored callbacks and a rebuilt
 * changed mask.
 */
package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoPickerSheetContent implements Function2 {
    public PhotoPickerSheetContent(Function0 onCancel, Function0 onAlbum, Function0 onCamera, int changedFlags) {
        this.onCancel = onCancel;
        this.onAlbum = onAlbum;
        this.onCamera = onCamera;
        this.changedFlags = changedFlags;
    }

    public final Function0 onCancel;

    public final Function0 onAlbum;

    public final Function0 onCamera;

    /**
     * Changed mask captured from the original call; it is the only mask source, since invoke never
     * reads its second argument.
     */
    public final int changedFlags;

    /**
     * The force bit is or-ed into changedFlags, so 4 becomes 5. No defaults word is passed because
     * the callee takes none.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Callbacks are forwarded in constructor order, so swapping two at the construction site
        // swaps the slots the callee receives them in.
        PhotoPickerKt.PickerModalContent(onCancel, onAlbum, onCamera, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
