/*
 * Binds the view_cart_shop_footer layout, whose ConstraintLayout root holds one required TextView.
 * inflate produces the view tree and always passes it to bind. bind either returns the holder or
 * throws a NullPointerException that names the missing view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewCartShopFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtPromotionName;

  public ViewCartShopFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtPromotionName) {
    this.rootView = rootView;
    this.txtPromotionName = txtPromotionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartShopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartShopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cart_shop_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartShopFooterBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that the code after a break can report which lookup
    // failed.
    int id;
    missingId: {
      id = R.ViewIds.txt_promotion_name;
      TextView txtPromotionName = ViewBindings.findChildViewById(rootView, id);
      if (txtPromotionName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView's top element is not a
      // ConstraintLayout. That check happens only after the text view has been found.
      return new ViewCartShopFooterBinding((ConstraintLayout) rootView, txtPromotionName);
    }
    // Reached only by the break, with id set to the promotion-name lookup, which is the single one
    // in this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
