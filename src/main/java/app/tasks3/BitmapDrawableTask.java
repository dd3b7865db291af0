/*
 * A Runnable that copies the crop view's pendingValue into appliedValue and then sets the captured
 * bitmap as the view's image. Both steps happen on whichever thread runs the task.
 */
package app.tasks3;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.zalvator.simplecropview.CropImageView;

public final class BitmapDrawableTask implements Runnable {
    public final CropImageView cropImageView;
    public final Bitmap bitmap;

    public BitmapDrawableTask(CropImageView cropImageView, Bitmap bitmap) {
        this.cropImageView = cropImageView;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImageView cropImageView = this.cropImageView;
        Bitmap bitmap = this.bitmap;
        cropImageView.appliedValue = cropImageView.pendingValue;
        // Passing the view's Resources lets BitmapDrawable take its density from the display
        // instead of the default.
        CropImageView.applyImageDrawable(cropImageView, new BitmapDrawable(cropImageView.getResources(), bitmap));
    }
}
