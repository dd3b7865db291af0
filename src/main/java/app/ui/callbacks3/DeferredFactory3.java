/*
 * Kotlin Function0 that, for a kind fixed at construction, produces an adapter, a string or a
 * helper result from the stored target, or opens product reviews. The target is cast to the type
 * that kind expects. Adapter branches route their clicks through kind-indexed callback objects
 * built around the same screen or view holder. Kinds 0 to 6 are explicit, and any other value
 * takes the reviews navigation branch, which returns Unit.INSTANCE.
 */
package app.ui.callbacks3;

import android.webkit.ConsoleMessage;

import com.braze.models.cards.Card;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$7;
import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter;
import com.zalvator.app.ui.home.foryou.ForYouFragment;
import com.zalvator.app.ui.product.detail.ProductDetailFragment;
import com.zalvator.app.ui.product.listing.adapter.SubCategoryAdapter;
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment;
import com.zalvator.app.ui.search.detail.SearchDetailActivity;
import com.zalvator.app.ui.service.adapter.ItemHighlightAdapter;
import com.zalvator.app.ui.service.viewholder.ServiceHighlightViewHolder;
import com.zalvator.model.model.detail.ViewTitleModel;
import com.zalvator.model.model.detail.ViewTitleType;

import app.ui.callbacks2.MultiActionCallback;
import app.ui.service.HighlightSelectedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class DeferredFactory3 implements Function0 {
  public final int kind;
  public final Object target;

  public DeferredFactory3(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Object obj = this.target;
    switch (this.kind) {
      case 0:
        ForYouFragment.Companion companion = ForYouFragment.Companion;
        ViewTitleType type = ViewTitleType.WITHOUT_IMAGE;
        Integer headingStyle = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading3;
        Integer titleRes = com.zalvator.di.R.string.home_trending_highlight_ideas_title;
        // The header model for trending ideas has no image and uses the heading-3 text style and
        // the trending highlight title string.
        ViewTitleModel model = new ViewTitleModel(type, null, null, headingStyle, false, null, titleRes, null, 182, null);
        ForYouFragment fragment = (ForYouFragment) obj;
        ScreenActionSupplier callback = new ScreenActionSupplier(fragment, 0);
        // View-all clicks go to a ScreenActionSupplier of kind 0, and the adapter starts hidden
        // until a later setShow call.
        TitleWithViewAllAdapter adapter = new TitleWithViewAllAdapter(model, callback);
        adapter.setShow(false);
        return adapter;
      case 1:
        SearchDetailActivity.Companion companion2 = SearchDetailActivity.Companion;
        // getStringExtra returns null when the launching intent has no SELLER_NAME extra, so
        // callers may receive null.
        return ((SearchDetailActivity) obj).getIntent().getStringExtra("SELLER_NAME");
      case 2:
        ProductListingFragment.Companion companion3 = ProductListingFragment.Companion;
        ProductListingFragment fragment2 = (ProductListingFragment) obj;
        // Subcategory clicks go through a MultiActionCallback of kind 2 around the listing
        // fragment.
        MultiActionCallback callback2 = new MultiActionCallback(fragment2, 2);
        return new SubCategoryAdapter(callback2);
      case 3:
        // Kinds 3, 4 and 5 pass the cast target to a static helper and return its result.
        return Card.c((Card) obj);
      case 4:
        return InAppMessageHtmlBaseView$messageWebView$7.f((ConsoleMessage) obj);
      case 5:
        return com.braze.support.n_2.b((JSONObject) obj);
      case 6:
        ServiceHighlightViewHolder.Companion companion4 = ServiceHighlightViewHolder.Companion;
        ServiceHighlightViewHolder holder = (ServiceHighlightViewHolder) obj;
        // Highlight selections are reported back to the view holder through
        // HighlightSelectedListener.
        HighlightSelectedListener selectedListener = new HighlightSelectedListener(holder);
        return new ItemHighlightAdapter(selectedListener);
      default:
        ProductDetailFragment.Companion companion5 = ProductDetailFragment.Companion;
        ProductDetailFragment fragment3 = (ProductDetailFragment) obj;
        // The reviews-clicked event is sent before routing. If toProductReviews then throws, the
        // event has already been recorded. Routing uses the view model's current product id.
        fragment3.getProductDetailViewModel().getInput().eventSeeReviewsClicked();
        fragment3.getAppRoutable().toProductReviews(fragment3.getFragmentActivity(), fragment3.getProductDetailViewModel().getProductId());
        return Unit.INSTANCE;
    }
  }
}
