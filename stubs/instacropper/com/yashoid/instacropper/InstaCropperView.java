// Stand-in for InstaCropper (com.yashoid.instacropper, not served): shows the image and crops
// its centre to the default ratio (width over height), scaled down to the width limit given.
package com.yashoid.instacropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import java.io.InputStream;

public class InstaCropperView extends AppCompatImageView {
    private Uri imageUri;
    private float ratio = 1f;

    public interface BitmapCallback {
        void onBitmapReady(Bitmap bitmap);
    }

    public InstaCropperView(Context context) {
        this(context, null);
    }

    public InstaCropperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub takes no drag or pinch, so the user cannot move or zoom the image to choose the
        // crop region as InstaCropper's view allows.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    public void setImageURI(Uri uri) {
        setImageUri(uri);
    }

    public void setImageUri(Uri uri) {
        imageUri = uri;
        super.setImageURI(uri);
    }

    public void setRatios(float defaultRatio, float minimumRatio, float maximumRatio) {
        ratio = Math.max(minimumRatio, Math.min(maximumRatio, defaultRatio));
    }

    public void crop(int widthSpec, int heightSpec, BitmapCallback callback) {
        Bitmap source = null;
        if (imageUri != null) {
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                source = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
            }
        }
        if (source == null) {
            callback.onBitmapReady(null);
            return;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (width > height * ratio) width = Math.round(height * ratio); else height = Math.round(width / ratio);
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height);
        int maxWidth = View.MeasureSpec.getSize(widthSpec);
        if (View.MeasureSpec.getMode(widthSpec) != View.MeasureSpec.UNSPECIFIED && maxWidth > 0 && width > maxWidth) {
            cropped = Bitmap.createScaledBitmap(cropped, maxWidth, Math.round(maxWidth / ratio), true);
        }
        callback.onBitmapReady(cropped);
    }
}
