/*
 * A RoundedBitmapDrawable for API 21 and up. It places the bitmap using the platform
 * Gravity.apply, reports an outline that is a rounded rectangle matching the drawn area, and
 * forwards mipmap settings to the bitmap.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

@RequiresApi(21)
public final class RoundedBitmapOutlineDrawable extends RoundedBitmapDrawable {

    public RoundedBitmapOutlineDrawable(final Resources res, final Bitmap bitmap) {
        super(res, bitmap);
    }


    @Override
    public void gravityCompatApply(final int gravity, final int w, final int h, final Rect bounds, final Rect outRect) {
        // The trailing 0 is the layout direction, so start and end gravities resolve as
        // left-to-right.
        Gravity.apply(gravity, w, h, bounds, outRect, 0);
    }

    @Override
    public void getOutline(@NonNull final Outline outline) {
        // Recomputes mDstRect first, so the outline follows the current bounds and gravity rather
        // than a stale rectangle.
        updateDstRect();
        outline.setRoundRect(this.mDstRect, this.getCornerRadius());
    }

    @Override
    public boolean hasMipMap() {
        // With no bitmap this reports false, and setMipMap below does nothing.
        return this.mBitmap != null && this.mBitmap.hasMipMap();
    }

    @Override
    public void setMipMap(final boolean mipMap) {
        if (this.mBitmap != null) {
            this.mBitmap.setHasMipMap(mipMap);
            // Redraws so the changed mipmap setting is used on the next draw.
            this.invalidateSelf();
        }
    }
}
