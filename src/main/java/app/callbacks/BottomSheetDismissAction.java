/*
 * Serves as twelve different no-argument callbacks through one class. The constructor captures a
 * target object and a case index, and invoke switches on that index, casts the target to the type
 * that branch expects, and then either performs an action or builds and returns a value. Action
 * branches return Unit, while the others return an adapter, a SearchFromType or the result of a
 * library call, so a caller must read the return value as the type its own index produces. Both
 * fields are fixed at construction, so a given instance always takes the same branch.
 */
package app.callbacks;

import app.ui.callbacks2.DialogActionSupplier;

import app.lambdas.ActionDispatchLambda;

import android.widget.ImageView;

import androidx.compose.runtime.MutableState;

import com.braze.models.cards.Card;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeImageUtils;
import com.zalvator.app.ui.common.adapter.MediaGalleryAdapter;
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter;
import com.zalvator.app.ui.compose.component.BottomSheetState;
import com.zalvator.app.ui.home.foryou.ForYouFragment;
import com.zalvator.app.ui.loyalty.LoyaltyPointDescriptionBottomSheetFragment;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.app.ui.product.detail.bottomsheet.ComparisonKnowledgeBottomSheetFragment;
import com.zalvator.app.ui.product.detail.viewholder.ProductGalleryViewHolder;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.model.model.detail.ViewTitleModel;
import com.zalvator.model.model.detail.ViewTitleType;
import com.zalvator.model.model.search.SearchFromType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BottomSheetDismissAction implements Function0 {
    /**
     * Object the chosen branch acts on. Its runtime type must match what that branch casts it to,
     * or invoke throws ClassCastException.
     */
    public final Object any;
    /**
     * Selects the switch branch in invoke. Indexes 0 to 10 have their own branches, and every
     * other value falls to the product-detail default.
     */
    public final int caseIndex;

    public BottomSheetDismissAction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.any = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.caseIndex;
        Object target = this.any;
        switch (index) {
            case 0:
                ComparisonKnowledgeBottomSheetFragment.Companion companion = ComparisonKnowledgeBottomSheetFragment.Companion;
                ((ComparisonKnowledgeBottomSheetFragment) target).dismiss();
                return Unit.INSTANCE;
            case 1:
                ForYouFragment.Companion forYouCompanion = ForYouFragment.Companion;
                // Builds a heading with the heading-3 text style and the trending highlight video
                // title string. The fragment is wrapped in a DialogActionSupplier with index 1 and
                // passed as the adapter's second argument.
                TitleWithViewAllAdapter titleWithViewAllAdapter = new TitleWithViewAllAdapter(new ViewTitleModel(ViewTitleType.WITHOUT_IMAGE, null, null, Integer.valueOf(com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading3), false, null, Integer.valueOf(com.zalvator.di.R.string.home_trending_highlight_video_title), null, 182, null), new DialogActionSupplier((ForYouFragment) target, 1));
                // The adapter is returned with show set to false.
                titleWithViewAllAdapter.setShow(false);
                return titleWithViewAllAdapter;
            case 2:
                ProductGalleryViewHolder.Companion galleryCompanion = ProductGalleryViewHolder.Companion;
                // The gallery adapter gets an ActionDispatchLambda with index 2 around the view
                // holder; the remaining constructor arguments are passed as given.
                MediaGalleryAdapter mediaGalleryAdapter = new MediaGalleryAdapter(false, new ActionDispatchLambda((ProductGalleryViewHolder) target, 2), null, null, 13, null);
                // RecyclerView accepts this setting only before observers are registered, so it is
                // set here, before the adapter leaves this method.
                mediaGalleryAdapter.setHasStableIds(true);
                return mediaGalleryAdapter;
            case 3:
                String sellerName = ((ProductListingFragment) target).sellerName;
                // A null or empty seller name gives FOR_YOU_TAB; any name with at least one
                // character gives SELLER_PAGE.
                if (sellerName != null && sellerName.length() != 0) {
                    return SearchFromType.SELLER_PAGE;
                }
                return SearchFromType.FOR_YOU_TAB;
            case 4:
                // Cases 4, 5, 7 and 8 only cast the target and return whatever the library call
                // returns.
                return Card.e((Card) target);
            case 5:
                return BrazeNotificationUtils.e((Integer) target);
            // Writes false into the captured Compose state, which recomposes anything reading it,
            // and returns Unit.
            case 6:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                return BrazeImageUtils.q((ImageView) target);
            case 8:
                return com.braze.triggers.actions.c_2.c((com.braze.triggers.events.b_2) target);
            // Passes CLOSE_BOTTOM_SHEET to the captured one-argument callback instead of
            // dismissing a fragment directly.
            case 9:
                ((Function1) target).invoke(BottomSheetState.CLOSE_BOTTOM_SHEET);
                return Unit.INSTANCE;
            case 10:
                LoyaltyPointDescriptionBottomSheetFragment.Companion loyaltyCompanion = LoyaltyPointDescriptionBottomSheetFragment.Companion;
                ((LoyaltyPointDescriptionBottomSheetFragment) target).dismiss();
                return Unit.INSTANCE;
            default:
                // Every index not matched above lands here, so the target must be a
                // ProductDetailFragment.
                ProductDetailFragment.Companion detailCompanion = ProductDetailFragment.Companion;
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) target;
                // Opens gallery review from the fragment's activity for the product id held by the
                // fragment's view model.
                productDetailFragment.getAppRoutable().toGalleryReview(productDetailFragment.getFragmentActivity(), productDetailFragment.getProductDetailViewModel().getProductId());
                return Unit.INSTANCE;
        }
    }
}
