/*
 * Turns a Boolean result into a one-element Uri list for onPhotosPicked, reading the Uri from
 * shared Compose state at the moment the result arrives.
 */
package l9;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoPickedCallback implements Function1 {
    public PhotoPickedCallback(MutableState uriState, Function1 onPhotosPicked) {
        this.uriState = uriState;
        this.onPhotosPicked = onPhotosPicked;
    }

    public final MutableState uriState;

    public final Function1 onPhotosPicked;

    @Override
    public final Object invoke(Object taken) {
        // False, or a null Uri in the state, leaves onPhotosPicked uncalled; Unit is returned
        // either way.
        if (((Boolean) taken).booleanValue()) {
            Uri uri = (Uri) uriState.getValue();
            if (uri != null) {
                onPhotosPicked.invoke(CollectionsKt.listOf(uri));
            }
        }
        return Unit.INSTANCE;
    }
}
