/*
 * Backs unrelated callbacks with one Function0 class: each instance holds a target and a kind, and
 * invoke picks a body by kind. The results differ by case, a Boolean for kind 0, a new adapter for
 * kind 6, and Unit for the others, so each caller must expect its own kind's return type.
 */
package app.ui.lambdas4;

import app.ui.callbacks2.ActionSupplier;

import android.content.Intent;

import com.zalvator.app.ui.common.adapter.TitleWithViewAllAdapter;
import com.zalvator.app.ui.filter.dialog.FilterPopupWindow;
import com.zalvator.app.ui.filter.viewholder.FilterExpandableViewHolder;
import com.zalvator.app.ui.product.listing.ProductListingActivity;
import com.zalvator.app.ui.shop.ShopFragment;
import com.zalvator.model.model.detail.ViewTitleModel;
import com.zalvator.model.model.detail.ViewTitleType;
import com.zalvator.model.model.search.SearchFromType;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Single Function0 that dispatches on kind to one of five unrelated bodies; target must be the type
 * that kind's case casts it to, or invoke throws ClassCastException.
 */
public final class DispatchLambda implements Function0 {
  public final int kind;
  public final Object target;

  public DispatchLambda(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    boolean result = false;
    Object target = this.target;
    // Any kind other than 0, 3, 6 and 8 falls to the default case, which treats target as a
    // FilterExpandableViewHolder.
    switch (this.kind) {
      case 0:
        {
          // A null intent, a missing extra or any other SearchFromType all leave result false, so
          // only an extra equal to SEARCH_DETAIL yields true.
          Intent intent = ((ProductListingActivity) target).getIntent();
          if (intent != null) {
            Serializable serializableExtra = intent.getSerializableExtra("SEARCH_FROM_TYPE");
            if (serializableExtra != null) {
              // The extra must be a SearchFromType when present, or this cast throws
              // ClassCastException.
              result = (SearchFromType) serializableExtra == SearchFromType.SEARCH_DETAIL;
            }
          }
          return result;
        }
      case 3:
        {
          ((Function0) target).invoke();
          return Unit.INSTANCE;
        }
      case 6:
        {
          // Builds a fresh, hidden heading adapter for the shop fragment on every call, using a
          // Heading4 text style and the trending title string with no image.
          ViewTitleType type = ViewTitleType.WITHOUT_IMAGE;
          Integer textAppearance = com.zalvator.di.R.style.TextAppearance_ZalvaTor_Heading4;
          Integer titleRes = com.zalvator.di.R.string.feed_trending_pl_title;
          // viewAll keeps its default (true).
          ViewTitleModel model = new ViewTitleModel(type, null, null, textAppearance, true, null, titleRes, null);
          ShopFragment fragment = (ShopFragment) target;
          // The view-all action is another callback object tied to the fragment; kind 9 is passed
          // through to it unchanged.
          ActionSupplier viewAllAction = new ActionSupplier(fragment, 9);
          TitleWithViewAllAdapter adapter = new TitleWithViewAllAdapter(model, (Function0) viewAllAction);
          // The adapter is returned with setShow(false) already applied, so any caller that wants
          // it shown must change this itself.
          adapter.setShow(false);
          return adapter;
        }
      case 8:
        ((FilterPopupWindow) target).getDialog().dismiss();
        return Unit.INSTANCE;
      default:
        {
          ((FilterExpandableViewHolder) target).getOnSubmitFilter().invoke();
          return Unit.INSTANCE;
        }
    }
  }
}
