/*
 * Click handler whose index decides the value sent to one callback: index 0 sends the more-images
 * click event, and any other index sends Boolean.FALSE. The callback therefore receives different
 * value types depending on how the instance was built.
 */
package app.compose.reviews;

import com.zalvator.app.ui.review.ProductReviewsClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoreImagesClickAction implements Function0 {
    public final int index;
    public final Function1 onClick;

    public MoreImagesClickAction(int index, Function1 onClick) {
        this.index = index;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return invokeVoid0();
            default:
                return invokeVoid1();
        }
    }

    private Unit invokeVoid0() {
        onClick.invoke(ProductReviewsClick.OnMoreImagesClick.INSTANCE);
        return Unit.INSTANCE;
    }

    private Unit invokeVoid1() {
        onClick.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
