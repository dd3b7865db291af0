/*
 * Maps an int kind to one of six UI actions on a single captured object, returning a newly built
 * adapter, a saved-state value or Kotlin's Unit. Only kinds 1, 2, 5, 6 and 8 have their own
 * branches; every other value, including 0, 3, 4 and 7, treats target as an optional Function0 and
 * runs it.
 */
package app.braze.thunks;

import androidx.appcompat.app.AppCompatActivity;

import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter;
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity;
import com.zalvator.app.ui.main.MainActivity;
import com.zalvator.app.ui.main.NavMenuClickHandler;
import com.zalvator.app.ui.product.listing.ProductListingActivity;
import com.zalvator.app.ui.profile.adapter.NavigationMenuAdapter;
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl;
import com.zalvator.app.ui.shop.ShopFragment;
import com.zalvator.app.ui.shop.adapter.CategorySectionAdapter;
import com.zalvator.model.model.deeplink.UTMType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.ToolbarAndClickAction;

public final class UiActionRouter implements Function0 {
    public final int kind;
    public final Object target;

    public UiActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (kind) {
            case 1: {
                return new NavigationMenuAdapter(new NavMenuClickHandler((MainActivity) target));
            }
            case 2: {
                ((ProductListingActivity) target).finishWithKeyword();
                return Unit.INSTANCE;
            }
            case 5: {
                AppCompatActivity activity = (IdeaPostDetailActivity) target;
                // The spacing adapter's height is the space_2_5 dimension truncated from float
                // pixels to int, e.g. 20.6 becomes 20, with a white neutral background color.
                return new EmptySpaceAdapter(activity, (int) activity.getResources().getDimension(com.zalvator.di.R.dimen.space_2_5), Integer.valueOf(com.zalvator.di.R.color.semantic_gray_neutral_bg_white));
            }
            // Reads the UTM campaign value from the view model's saved state; the result is null
            // when that key is absent.
            case 6: return (String) ((SellerComposeViewModelImpl) target).getSavedStateHandle().get(UTMType.UTM_CAMPAIGN.getValue());
            case 8: {
                return new CategorySectionAdapter(8, (Function1) new ToolbarAndClickAction((ShopFragment) target, 5), new IndexedBrazeConfigCall(8));
            }
            default: {
                Function0 function = (Function0) target;
                // A null target is allowed here and simply yields Unit without calling anything.
                if (function == null) return Unit.INSTANCE;
                function.invoke(); return Unit.INSTANCE;
            }
        }
    }
}
