/*
 * Binds the view_cart_shop_promotion layout. Unlike the other layouts here, its root is a
 * LinearLayoutCompat, which holds two image views, a text view and a ConstraintLayout. The layout
 * can be inflated on its own through inflate. It can also be bound from a view already in a larger
 * tree, as the cart shop header does for its included promotion row. In both cases bind checks
 * that every child exists and returns a holder for all of them.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewCartShopPromotionBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so a view passed to bind must have that type or the final
   * cast fails.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgPromotionIcon;

  @NonNull
  public final AppCompatTextView txtPromotionName;

  @NonNull
  public final ConstraintLayout viewShopPromotion;

  public ViewCartShopPromotionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgPromotionIcon,
      @NonNull AppCompatTextView txtPromotionName, @NonNull ConstraintLayout viewShopPromotion) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgPromotionIcon = imgPromotionIcon;
    this.txtPromotionName = txtPromotionName;
    this.viewShopPromotion = viewShopPromotion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartShopPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout_ XML attributes are dropped and the
    // caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartShopPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cart_shop_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartShopPromotionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups stop at the first miss, so only one absent ID is ever reported per call.
      id = R.ViewIds.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.ViewIds.img_promotion_icon;
      AppCompatImageView imgPromotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionIcon == null) {
        break missingId;
      }

      // findChildViewById searches only below this rootView. The same promotion-name ID can
      // therefore appear in another layout, such as the cart footer, without clashing with this
      // lookup.
      id = R.ViewIds.txt_promotion_name;
      AppCompatTextView txtPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionName == null) {
        break missingId;
      }

      id = R.ViewIds.view_shop_promotion;
      ConstraintLayout viewShopPromotion = ViewBindings.findChildViewById(rootView, id);
      if (viewShopPromotion == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayoutCompat. This can
      // happen when bind is called on an included view of another type.
      return new ViewCartShopPromotionBinding((LinearLayoutCompat) rootView, imgArrow,
          imgPromotionIcon, txtPromotionName, viewShopPromotion);
    }
    // Reached only by a break. Called from the header's bind, this exception passes up through
    // that method unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
