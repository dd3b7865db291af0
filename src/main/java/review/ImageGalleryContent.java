package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.ImageGalleryKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-runs ImageGallery with its captured image list and click callback.
 */
public final class ImageGalleryContent implements Function2 {
    public final Modifier modifier;
    public final List images;
    public final Function1 onImageClick;
    public final int flags;
    public final int flags2;

    public ImageGalleryContent(Modifier modifier, List images, Function1 onImageClick,
                               int flags, int flags2) {
        this.modifier = modifier;
        this.images = images;
        this.onImageClick = onImageClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; flags2 is passed through as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        ImageGalleryKt.ImageGallery(modifier, images, onImageClick, (Composer) composer, updateChangedFlags, flags2);
        return Unit.INSTANCE;
    }
}
