/*
 * Binds item_variant_text_content, whose ConstraintLayout root carries three MaterialCardView
 * cards, three title text views and a FrameLayout for the selected state. Cards and titles pair up
 * by suffix, normal, other and selected, and all seven children are exposed as final fields. bind
 * checks the seven IDs one after another and throws at the first absent one, so the inflate
 * overloads, which end in bind, either yield a complete binding or fail.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemVariantTextContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The three cards are held as separate references. Nothing here changes their visibility or
   * state, so deciding which card is shown is up to the code using the binding.
   */
  @NonNull
  public final MaterialCardView cartItemNormal;

  @NonNull
  public final MaterialCardView cartItemOther;

  @NonNull
  public final MaterialCardView cartItemSelected;

  @NonNull
  public final FrameLayout layoutSelected;

  @NonNull
  public final TextView tvTitleNormal;

  @NonNull
  public final TextView tvTitleOther;

  @NonNull
  public final TextView tvTitleSelected;

  public ItemVariantTextContentBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialCardView cartItemNormal, @NonNull MaterialCardView cartItemOther,
      @NonNull MaterialCardView cartItemSelected, @NonNull FrameLayout layoutSelected,
      @NonNull TextView tvTitleNormal, @NonNull TextView tvTitleOther,
      @NonNull TextView tvTitleSelected) {
    this.root = root;
    this.cartItemNormal = cartItemNormal;
    this.cartItemOther = cartItemOther;
    this.cartItemSelected = cartItemSelected;
    this.layoutSelected = layoutSelected;
    this.tvTitleNormal = tvTitleNormal;
    this.tvTitleOther = tvTitleOther;
    this.tvTitleSelected = tvTitleSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemVariantTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the item view rather than the parent. The
    // conditional addView performs the attach, and calling it with true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_variant_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantTextContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each search, it still holds the failing ID there.
    missingId: {
      id = R.id.cart_item_normal;
      MaterialCardView cartItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNormal == null) {
        break missingId;
      }

      id = R.id.cart_item_other;
      MaterialCardView cartItemOther = ViewBindings.findChildViewById(rootView, id);
      if (cartItemOther == null) {
        break missingId;
      }

      id = R.id.cart_item_selected;
      MaterialCardView cartItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSelected == null) {
        break missingId;
      }

      id = R.id.layout_selected;
      FrameLayout layoutSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.id.tv_title_normal;
      TextView tvTitleNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNormal == null) {
        break missingId;
      }

      id = R.id.tv_title_other;
      TextView tvTitleOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOther == null) {
        break missingId;
      }

      id = R.id.tv_title_selected;
      TextView tvTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelected == null) {
        break missingId;
      }

      return new ItemVariantTextContentBinding((ConstraintLayout) rootView, cartItemNormal,
          cartItemOther, cartItemSelected, layoutSelected, tvTitleNormal, tvTitleOther,
          tvTitleSelected);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. A
    // missing tv_title_other therefore yields a message ending in id/tv_title_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
