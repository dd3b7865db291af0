/*
 * Captures the image picker screen's arguments so Compose can run that screen again later. invoke
 * takes a Composer as its first argument, ignores the second, and calls ImagePickerScreen with the
 * stored close callback, image and selection callback.
 */
package app.ui.imagecrop;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.media.image.srceen.ImagePickerScreenKt;
import com.zalvator.model.model.image.ImageUri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImagePickerContent implements Function2 {
    /**
     * Changed-flag bits from the original call, reused on each invoke.
     */
    public final int changedFlags;
    public final Function0<Unit> onClose;
    public final Function1<? super Uri, Unit> onImageSelected;
    public final ImageUri imageUri;

    public ImagePickerContent(Function0<Unit> onClose, ImageUri imageUri, Function1<? super Uri, Unit> onImageSelected, int changed) {
        this.onClose = onClose;
        this.imageUri = imageUri;
        this.onImageSelected = onImageSelected;
        this.changedFlags = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored flags are ORed with 1 and passed through updateChangedFlags, so every run
        // uses the flags captured at construction rather than the argument given to invoke.
        ImagePickerScreenKt.ImagePickerScreen(this.onClose, this.imageUri, this.onImageSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
