/*
 * Defers a dialogConfirmExit call. The activity, show flag and confirm callback are fixed at
 * construction, and each invoke passes those same three values and returns Unit.
 */
package review;

import com.zalvator.app.ui.base.BaseComposeActivity;
import com.zalvator.app.ui.product.review.rating.RatingReviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogConfirmExitAction implements Function0 {
    public final BaseComposeActivity activity;
    public final boolean showDialog;
    /**
     * Handed to dialogConfirmExit as it is; this class never calls it itself.
     */
    public final Function0 onConfirm;

    public DialogConfirmExitAction(BaseComposeActivity activity, boolean showDialog, Function0 onConfirm) {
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
