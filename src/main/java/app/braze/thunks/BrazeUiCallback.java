/*
 * Defers one of nine actions on a single captured object behind Kotlin's Function0, the int
 * selector deciding both what the object must be and what invoke does. Some branches forward to
 * static Braze SDK calls; others drive app UI, such as firing a checkout back-click, flipping a
 * Compose boolean or building a title adapter. Each branch casts target to the type it needs, so
 * kind and object must be paired correctly or invoke throws ClassCastException.
 */
package app.braze.thunks;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.viewbinding.ViewBinding;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.communication.dust.h_2;
import com.zalvator.app.databinding.ItemFeedBlogBinding;
import com.zalvator.app.databinding.ItemFeedBlogListBinding;
import com.zalvator.app.ui.base.BaseFragment;
import com.zalvator.app.ui.checkout.model.CheckoutActions;
import com.zalvator.app.ui.common.adapter.TitleAdapter;
import com.zalvator.app.ui.idea.viewholder.FeedBlogViewHolder;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.style.util.extension.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrazeUiCallback implements Function0 {
    public final int kind;
    public final Object target;

    public BrazeUiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object t = this.target;
        switch (kind) {
            case 0: return Braze.w0((Braze) t);
            case 1: return BrazeActivityLifecycleCallbackListener.g((Activity) t);
            case 2: return h_2.c((h_2) t);
            // Sends the singleton BackClick action to the captured Function1 and discards whatever
            // it returns.
            case 3: { CheckoutActions.BackClick click = CheckoutActions.BackClick.INSTANCE;
                ((Function1) t).invoke(click); return Unit.INSTANCE; }
            case 4: { ((Function0) t).invoke(); return Unit.INSTANCE; }
            case 5: return com.braze.requests.b_2.c((com.braze.requests.b_2) t);
            // Returns the ivFeedBlog view from whichever of the two feed layouts the holder's
            // binding inflated, or null when the binding is of neither type.
            case 6: {
                ViewBinding vb = ((FeedBlogViewHolder) t).viewBinding;
                if (vb instanceof ItemFeedBlogListBinding) return ((ItemFeedBlogListBinding) vb).ivFeedBlog;
                if (vb instanceof ItemFeedBlogBinding) return ((ItemFeedBlogBinding) vb).ivFeedBlog;
                return null; }
            case 7: { MutableState<Boolean> state = (MutableState<Boolean>) t;
                // The state must hold a non-null Boolean, since the value is unboxed before
                // negation; true becomes false and false becomes true.
                state.setValue(!((Boolean) state.getValue()).booleanValue()); return Unit.INSTANCE; }
            default: {
                ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
                BaseFragment fragment = (ProductDetailFragment) t;
                int color = ContextExtKt.getColorResource(fragment.getFragmentContext(), com.zalvator.di.R.color.grayscale_dark_300);
                int space6 = ContextExtKt.getDimensionPixelSize(fragment.getFragmentContext(), com.zalvator.di.R.dimen.space_1_5);
                int space7 = ContextExtKt.getDimensionPixelSize(fragment.getFragmentContext(), com.zalvator.di.R.dimen.space_1_5);
                // Builds the title adapter with the label text style, the grey color and the two
                // equal space_1_5 sizes read above, plus the similar-product title string.
                TitleAdapter titleAdapter = new TitleAdapter(null, Integer.valueOf(com.zalvator.di.R.style.TextAppearance_ZalvaTor_Label1), color, space6, space7, 0, 0, Integer.valueOf(com.zalvator.di.R.string.pdp_similar_product_title), 97, null);
                // The adapter is returned hidden; showing it is left to whoever receives it.
                titleAdapter.setShow(false);
                return titleAdapter; }
        }
    }
}
