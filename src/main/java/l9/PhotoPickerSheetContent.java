package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for PickerModalContent, which takes three actions and a single changed mask.
 */
public final class PhotoPickerSheetContent implements Function2 {
    public PhotoPickerSheetContent(Function0 onAction1, Function0 onAction2, Function0 onAction3, int flags) {
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.onAction3 = onAction3;
        this.flags = flags;
    }

    public final Function0 onAction1;

    public final Function0 onAction2;

    public final Function0 onAction3;

    public final int flags;

    /**
     * The force bit is or-ed into flags, so 4 becomes 5. No defaults word is passed because the
     * callee takes none.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PhotoPickerKt.PickerModalContent(onAction1, onAction2, onAction3, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
