/*
 * Stores the modifier, image URL list, delete callback and both flag masks of one ImageGallery
 * call and replays that call whenever the Compose runtime invokes it with a Composer.
 */
package review;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.product.review.rating.ImageGalleryKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageGalleryContent implements Function2 {
    public final Modifier modifier;
    /**
     * The list is kept by reference, so the replayed gallery shows whatever the list holds at that
     * time, not a snapshot.
     */
    public final List imageUrls;
    public final Function1 onClickDelete;
    public final int changedFlags;
    public final int defaultFlags;

    public ImageGalleryContent(Modifier modifier, List imageUrls, Function1 onClickDelete,
                               int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.imageUrls = imageUrls;
        this.onClickDelete = onClickDelete;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The changed argument is not read.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Setting bit 0 forces the re-run; defaultFlags is passed through as is.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ImageGalleryKt.ImageGallery(modifier, imageUrls, onClickDelete, (Composer) composer, updatedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
