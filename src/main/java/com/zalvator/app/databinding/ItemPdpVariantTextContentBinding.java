/*
 * Holds typed references into an item layout whose root is a ConstraintLayout, with a card view
 * and a text view as its required children. Both inflate overloads reduce to bind, which also
 * serves callers that inflate the layout some other way. Each field is set once in the
 * constructor, and getRoot returns the root unchanged.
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

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemPdpVariantTextContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cartItemSelected;

  @NonNull
  public final TextView tvTitleSelected;

  /**
   * Stores the views as given without checking them; only bind guarantees they are non-null.
   */
  public ItemPdpVariantTextContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cartItemSelected, @NonNull TextView tvTitleSelected) {
    this.rootView = rootView;
    this.cartItemSelected = cartItemSelected;
    this.tvTitleSelected = tvTitleSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdpVariantTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent gives the root no layout params from any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdpVariantTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdp_variant_text_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdpVariantTextContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.ViewIds.cart_item_selected;
      MaterialCardView cartItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (cartItemSelected == null) {
        break missingId;
      }

      // Reached only after cart_item_selected was found; a missing card means the text view is
      // never looked up.
      id = R.ViewIds.tv_title_selected;
      TextView tvTitleSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if both
      // children were found.
      return new ItemPdpVariantTextContentBinding((ConstraintLayout) rootView, cartItemSelected,
          tvTitleSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
