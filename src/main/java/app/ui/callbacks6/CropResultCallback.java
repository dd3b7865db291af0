package app.ui.callbacks6;

import android.graphics.Bitmap;

import com.yashoid.instacropper.InstaCropperView;

import kotlin.coroutines.SafeContinuation;

public final class CropResultCallback implements InstaCropperView.BitmapCallback {

    public final SafeContinuation continuation;

    public CropResultCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // A successful Result is its value on the JVM (Result is an inline class).
        continuation.resumeWith(bitmap);
    }
}
