package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.compose.component.PhotoPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose lambda for PhotoPicker.
 */
public final class PhotoPickerContent implements Function2 {
    public PhotoPickerContent(MutableState pickerState, int maxItems, Function1 onPhotoPicked, int changedFlags, int defaultFlags) {
        this.pickerState = pickerState;
        this.maxItems = maxItems;
        this.onPhotoPicked = onPhotoPicked;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final MutableState pickerState;

    public final int maxItems;

    public final Function1 onPhotoPicked;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * The changed mask is rebuilt from changedFlags with the force bit set, and defaultFlags is
     * passed as the defaults mask. Swapping maxItems and changedFlags would mix an argument into
     * the flag word.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PhotoPickerKt.PhotoPicker(pickerState, maxItems, onPhotoPicked, composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
