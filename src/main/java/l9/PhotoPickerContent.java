package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for PhotoPicker. Here flagsA is a plain argument to the picker, not a flag
 * word.
 */
public final class PhotoPickerContent implements Function2 {
    public PhotoPickerContent(MutableState pickerState, int flagsA, Function1 onPhotoPicked, int flagsB, int flagsC) {
        this.pickerState = pickerState;
        this.flagsA = flagsA;
        this.onPhotoPicked = onPhotoPicked;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    public final MutableState pickerState;

    public final int flagsA;

    public final Function1 onPhotoPicked;

    public final int flagsB;

    public final int flagsC;

    /**
     * The changed mask is rebuilt from flagsB with the force bit set, and flagsC is passed as the
     * defaults mask. Swapping flagsA and flagsB would mix an argument into the flag word.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagsB | 1);
        PhotoPickerKt.PhotoPicker(pickerState, flagsA, onPhotoPicked, composer, updateChangedFlags, flagsC);
        return Unit.INSTANCE;
    }
}
