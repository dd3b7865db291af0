/*
 * Stores the arguments of one ImageWithConstraints_nWU5RSE call and replays them when Compose
 * restarts the scope. The replay passes the Composer it is given and a changed mask rebuilt from
 * the stored one.
 */
package app.ui.canvas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.layout.ContentScale;

import com.zalvator.component.cropper.image.ImageWithConstraintsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CropperImageModifierContent implements Function2 {
    public final Modifier modifier;
    public final ImageBitmap bitmap;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final String contentDescription;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean crossfade;
    public final Function3 content;
    /**
     * This is the only changed mask because the callee takes ten arguments before the Composer.
     * Ten at three bits each, plus the force bit, fills 31 bits, so one int is enough; the
     * twelve-argument layout call needs two.
     */
    public final int changedBits;
    /**
     * Passed as the last argument exactly as stored, without going through updateChangedFlags.
     */
    public final int extraFlags;

    public CropperImageModifierContent(Modifier modifier, ImageBitmap bitmap, Alignment alignment, ContentScale contentScale, String contentDescription, float alpha, ColorFilter colorFilter, int filterQuality, boolean crossfade, Function3 content, int changedBits, int extraFlags) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.contentDescription = contentDescription;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.crossfade = crossfade;
        this.content = content;
        this.changedBits = changedBits;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The runtime's changed argument is cast and discarded. Only the stored mask, with bit 0
        // set to force the call, reaches the callee.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ImageWithConstraintsKt.ImageWithConstraints_nWU5RSE(this.modifier, this.bitmap, this.alignment, this.contentScale, this.contentDescription, this.alpha, this.colorFilter, this.filterQuality, this.crossfade, this.content, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
