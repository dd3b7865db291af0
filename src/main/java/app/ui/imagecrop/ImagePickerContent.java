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
    public final int $changed;
    public final Function0<Unit> onClose;
    public final Function1<? super Uri, Unit> onImageSelected;
    public final ImageUri imageUri;

    public ImagePickerContent(Function0<Unit> function0, ImageUri imageUri, Function1<? super Uri, Unit> function1, int i) {
        this.onClose = function0;
        this.imageUri = imageUri;
        this.onImageSelected = function1;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ImagePickerScreenKt.ImagePickerScreen(this.onClose, this.imageUri, this.onImageSelected, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
