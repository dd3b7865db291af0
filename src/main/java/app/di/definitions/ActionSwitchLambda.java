/*
 * Bundles twelve unrelated zero-argument behaviours into one Function0. The constructor stores a
 * target object and a variant number, and invoke uses the variant to decide how to cast the target
 * and what to compute from it. Both fields are final, so an instance takes the same branch on
 * every call. Side-effect branches return Unit; the others return adapters, a Koin parameter
 * holder, an iterator, a media type or a list size.
 */
package app.di.definitions;

import app.compose.skeleton.PlayerErrorEvent;
import app.ui.actions3.ProductClickHandler;

import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.network.CacheResponse;

import com.braze.enums.CardKey;
import com.braze.push.BrazeNotificationUtils;
import com.zalvator.app.common.adapter.LoadingAdapter;
import com.zalvator.app.ui.checkout.model.CheckoutActions;
import com.zalvator.app.ui.order.cancel.CancelOrderActivity;
import com.zalvator.app.ui.product.listing.adapter.ProductListingWithOutPagingAdapter;
import com.zalvator.app.ui.profile.adapter.ProfileRecentViewAdapter;
import com.zalvator.app.ui.profile.recent.ProfileRecentViewActivity;
import com.zalvator.app.ui.search.image.bottomsheet.SearchByImageBottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt__StringsKt;

import okhttp3.MediaType;

import org.json.JSONObject;
import org.koin.core.parameter.ParametersHolderKt;

public final class ActionSwitchLambda implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 through 10 have their own cases, and any other value,
     * negatives included, reaches the list-size branch.
     */
    public final int variant;
    /**
     * Cast to a different type in each branch, so it must match the variant or invoke throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Argument order is target first and variant second.
     */
    public ActionSwitchLambda(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 1:
                return CardKey.Provider.a((JSONObject) this.target);
            case 2:
                SearchByImageBottomSheetFragment.Companion fragmentCompanion = SearchByImageBottomSheetFragment.Companion;
                SearchByImageBottomSheetFragment searchByImageBottomSheetFragment = (SearchByImageBottomSheetFragment) this.target;
                // Each call builds a new adapter whose item clicks go through a handler bound to
                // this fragment.
                return new ProductListingWithOutPagingAdapter(new ProductClickHandler(searchByImageBottomSheetFragment));
            case 3:
                CheckoutActions.RemoveInvalidItems removeInvalidItems = CheckoutActions.RemoveInvalidItems.INSTANCE;
                ((Function1) this.target).invoke(removeInvalidItems);
                return Unit.INSTANCE;
            case 4:
                return BrazeNotificationUtils.Q((Intent) this.target);
            case 5:
                CancelOrderActivity cancelOrderActivity = (CancelOrderActivity) this.target;
                // Wraps the activity's orderId in a Koin parameters holder, reading the field when
                // invoke runs rather than when the lambda was built.
                return ParametersHolderKt.parametersOf(cancelOrderActivity.orderId);
            case 6:
                return com.braze.storage.b_2.b((com.braze.storage.b_2) this.target);
            case 7:
                MutableState mutableState = (MutableState) this.target;
                Boolean bool = Boolean.TRUE;
                // Sets true whatever the state held before, so repeated calls leave it true.
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 8:
                // Returns a character iterator over the target sequence.
                return StringsKt__StringsKt.iterator((CharSequence) this.target);
            case 9:
                ProfileRecentViewActivity.Companion activityCompanion = ProfileRecentViewActivity.Companion;
                ConcatAdapter.Config config = PlayerErrorEvent.buildIsolatedConfig("build(...)", false);
                ProfileRecentViewActivity profileRecentViewActivity = (ProfileRecentViewActivity) this.target;
                // Reading each lazy creates its adapter on first access. ConcatAdapter shows
                // adapters in array order, so the recent-view items come first and the loading
                // adapter's items follow them.
                return new ConcatAdapter(config, new RecyclerView.Adapter[]{(ProfileRecentViewAdapter) profileRecentViewActivity.recentViewAdapterLazy.getValue(), (LoadingAdapter) profileRecentViewActivity.loadingAdapterLazy.getValue()});
            case 10:
                String str = ((CacheResponse) this.target).f.get("Content-Type");
                // A missing Content-Type entry gives null without parsing. A present value goes to
                // MediaType parse, which also gives null for text that is not a media type; for
                // example, "application/json" parses but "json" does not.
                if (str != null) {
                    return MediaType.Companion.parse(str);
                }
                return null;
            default:
                // Counts the list; a target of three elements returns Integer 3.
                return Integer.valueOf(((List) this.target).size());
        }
    }
}
