/*
 * Binds the view_cart_shop_header layout: two image buttons, a checkbox, two text views, a nested
 * ConstraintLayout, a LinearLayout and one included sub-layout. inflate builds the tree and passes
 * its root to bind. bind resolves each child in turn. For the included view, bind hands that
 * subtree to ViewCartShopPromotionBinding.bind and keeps the nested binding instead of a plain
 * View. A missing top-level view raises a NullPointerException that names it. A missing view
 * inside the included layout fails in the nested bind instead.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zalvator.app.R;

public final class ViewCartShopHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnWishlist;

  /**
   * This is a child ConstraintLayout, distinct from rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout containerPromotion;

  /**
   * The field holds a whole nested binding, not a view. Callers reach the promotion's icon, arrow
   * and name through it, and its getRoot returns the included view.
   */
  @NonNull
  public final ViewCartShopPromotionBinding layoutPromotion;

  @NonNull
  public final MaterialCheckBox rdShopName;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtShopName;

  public ViewCartShopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnWishlist,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout containerPromotion,
      @NonNull ViewCartShopPromotionBinding layoutPromotion,
      @NonNull MaterialCheckBox rdShopName, @NonNull TextView txtEdit,
      @NonNull TextView txtShopName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnWishlist = btnWishlist;
    this.constraintLayout = constraintLayout;
    this.containerPromotion = containerPromotion;
    this.layoutPromotion = layoutPromotion;
    this.rdShopName = rdShopName;
    this.txtEdit = txtEdit;
    this.txtShopName = txtShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCartShopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartShopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. The explicit addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_cart_shop_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartShopHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.ViewIds.btn_wishlist;
      AppCompatImageView btnWishlist = ViewBindings.findChildViewById(rootView, id);
      if (btnWishlist == null) {
        break missingId;
      }

      id = R.ViewIds.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.container_promotion;
      LinearLayout containerPromotion = ViewBindings.findChildViewById(rootView, id);
      if (containerPromotion == null) {
        break missingId;
      }

      id = R.ViewIds.layout_promotion;
      // The included root is fetched as a plain View because its concrete type is checked later,
      // by the cast inside the nested bind.
      View layoutPromotion = ViewBindings.findChildViewById(rootView, id);
      if (layoutPromotion == null) {
        break missingId;
      }
      // The nested bind searches only below layoutPromotion. If that lookup fails, it throws its
      // own NullPointerException straight out of this method, without passing through missingId.
      // The remaining lookups then never run.
      ViewCartShopPromotionBinding binding_layoutPromotion = ViewCartShopPromotionBinding.bind(layoutPromotion);

      id = R.ViewIds.rd_shop_name;
      MaterialCheckBox rdShopName = ViewBindings.findChildViewById(rootView, id);
      if (rdShopName == null) {
        break missingId;
      }

      id = R.ViewIds.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.ViewIds.txt_shop_name;
      TextView txtShopName = ViewBindings.findChildViewById(rootView, id);
      if (txtShopName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout. It runs
      // only after every child and the nested binding have been resolved.
      return new ViewCartShopHeaderBinding((ConstraintLayout) rootView, btnDelete, btnWishlist,
          constraintLayout, containerPromotion, binding_layoutPromotion, rdShopName, txtEdit,
          txtShopName);
    }
    // Reached only by a break, so id names the first top-level lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
