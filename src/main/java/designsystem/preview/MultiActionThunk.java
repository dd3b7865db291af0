package designsystem.preview;

import app.callbacks.idea.ShowMovePostSheetLambda;
import app.ui.callbacks.UiEventHandler;

import androidx.compose.runtime.MutableState;

import com.braze.events.internal.o_2;
import com.zalvator.app.ui.common.adapter.HorizontalWrapperAdapter;
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl;
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity;
import com.zalvator.app.ui.idea.post.adapter.content.PostContentAdapter;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.app.ui.search.result.SearchResultActivity;
import com.zalvator.app.ui.seller.compose.viewmodel.SellerComposeViewModelImpl;
import com.zalvator.app.ui.shop.ShopFragment;
import com.zalvator.app.ui.shop.adapter.ShopByRoomAdapter;
import com.zalvator.model.model.deeplink.UTMType;
import com.zalvator.model.model.idea.content.IdeaPostModel;
import com.zalvator.model.model.search.SearchFromType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One thunk class for unrelated actions; the variant fixes both the cast of target and what is
 * returned.
 */
public final class MultiActionThunk implements Function0 {
    public final int variant;
    public final Object target;

    public MultiActionThunk(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                // Flips a Boolean state; the cast throws if the state holds null.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                IdeaDelegateImpl ideaDelegateImpl = (IdeaDelegateImpl) this.target;
                IdeaDelegateImpl.CacheAction cacheAction = ideaDelegateImpl.cacheAction;
                // Does nothing unless a cached post with an id exists, and the sheet is shown only
                // for non-guest users.
                if (cacheAction != null) {
                    IdeaPostModel ideaPostModel = cacheAction.post;
                    if (ideaPostModel != null) {
                        String id = ideaPostModel.getId();
                        if (id != null) {
                            ideaDelegateImpl.runIfNotGuest(new ShowMovePostSheetLambda(ideaDelegateImpl, id));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                SearchResultActivity.Companion companion = SearchResultActivity.Companion;
                String str = (String) ((SearchResultActivity) this.target).searchHelperLazy.getValue();
                // A non-empty helper string selects SELLER_PAGE; a null or empty one selects
                // FOR_YOU_TAB.
                return (str == null || str.length() == 0) ^ true ? SearchFromType.SELLER_PAGE : SearchFromType.FOR_YOU_TAB;
            case 3:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            case 4:
                IdeaPostDetailActivity.Companion companion2 = IdeaPostDetailActivity.Companion;
                // Variants 4, 8 and the default build adapters, so they return an object rather
                // than Unit.
                return new PostContentAdapter(new UiEventHandler((IdeaPostDetailActivity) this.target, 7));
            case 5:
                return com.braze.requests.framework.g_2.a((o_2) this.target);
            case 6:
                // Returns null when the saved state has no UTM content entry.
                return (String) ((SellerComposeViewModelImpl) this.target).savedStateHandle.get(UTMType.UTM_CONTENT.getValue());
            case 7:
                return com.braze.triggers.managers.f.e((com.braze.triggers.events.b_2) this.target);
            case 8:
                ShopFragment.Companion companion3 = ShopFragment.Companion;
                ShopFragment shopFragment = (ShopFragment) this.target;
                // The dimension is truncated to whole pixels before being passed as spacing.
                return new HorizontalWrapperAdapter((ShopByRoomAdapter) shopFragment.headerAdapter.getValue(), Integer.valueOf((int) shopFragment.getResources().getDimension(com.zalvator.di.R.dimen.space_1_5)), Integer.valueOf(com.zalvator.app.R.layout.view_idea_landing_header_with_filter), Integer.valueOf(com.zalvator.app.R.layout.item_shop_by_room), false, null, null, 112, null);
            // Any variant above 8 is treated as a ProductDetailFragment.
            default:
                ProductDetailFragment.Companion companion4 = ProductDetailFragment.Companion;
                return ((ProductDetailFragment) this.target).createSpaceAdapter(com.zalvator.di.R.dimen.space__25);
        }
    }
}
