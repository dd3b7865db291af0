/*
 * Deferred action: when invoked, it sets the captured image view's background to the transparent
 * color resource and returns Unit.
 */
package gallery;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransparentBackgroundAction implements Function0 {
    public final ImageView imageView;

    public TransparentBackgroundAction(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // setBackgroundResource replaces whatever background drawable the view had before.
        this.imageView.setBackgroundResource(com.zalvator.di.R.color.transparent);
        return Unit.INSTANCE;
    }
}
