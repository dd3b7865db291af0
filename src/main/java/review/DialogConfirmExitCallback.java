/*
 * Wraps one dialogConfirmExit call as a no-argument function. Every invoke forwards the activity,
 * show flag and confirm callback given to the constructor, then returns Unit.
 */
package review;

import com.zalvator.app.ui.base.BaseComposeActivity;
import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogConfirmExitCallback implements Function0 {
    public final BaseComposeActivity activity;
    public final boolean showDialog;
    /**
     * Only passed along to dialogConfirmExit; invoke never calls it directly.
     */
    public final Function0 onConfirm;

    public DialogConfirmExitCallback(BaseComposeActivity activity, boolean showDialog, Function0 onConfirm) {
        this.activity = activity;
        this.showDialog = showDialog;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke() {
        RatingReviewScreenKt.dialogConfirmExit(this.activity, this.showDialog, this.onConfirm);
        return Unit.INSTANCE;
    }
}
