/*
 * Click listener whose action depends on kind. Kind 0 inserts a USER_FEEDBACK guide with false
 * into the product view model's input, dismisses the guide balloon, and finishes the spotlight if
 * one exists. Any other kind runs an optional no-argument callback.
 */
package app.product.callbacks;

import android.view.View;

import com.zalvator.app.ui.base.BaseActivity;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.data.data.local.guide.GuideType;
import com.zalvator.model.model.guide.GuideModel;
import com.skydoves.balloon.Balloon;
import com.takusemba.spotlight.Spotlight;

import kotlin.jvm.functions.Function0;

public final class ProductListingFeedbackClick implements android.view.View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes target before kind, the reverse of the field order.
     */
    public ProductListingFeedbackClick(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (kind) {
            case 0:
                ProductListingFragment.Companion companion = ProductListingFragment.Companion;
                ProductListingFragment fragment = (ProductListingFragment) target;
                fragment.getProductViewModel().getInput().insertGuide(new GuideModel(GuideType.USER_FEEDBACK, false));
                ((Balloon) fragment.guideBalloon.getValue()).dismiss();
                // The spotlight can be null, so it is finished only when present.
                Spotlight spotlight = fragment.spotlight;
                if (spotlight != null) {
                    spotlight.finish();
                }
                break;
            default:
                int $stable = BaseActivity.$stable;
                Function0 callback = (Function0) target;
                // A null callback turns the click into a no-op.
                if (callback != null) {
                    callback.invoke();
                }
                break;
        }
    }
}
