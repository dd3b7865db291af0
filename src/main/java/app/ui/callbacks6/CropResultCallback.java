package app.ui.callbacks6;

import android.graphics.Bitmap;

import com.yashoid.instacropper.InstaCropperView;

import kotlin.Result;
import kotlin.coroutines.SafeContinuation;

public final class CropResultCallback implements InstaCropperView.BitmapCallback {

    public final SafeContinuation continuation;

    public CropResultCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        continuation.resumeWith(Result.constructor_impl(bitmap));
    }
}
