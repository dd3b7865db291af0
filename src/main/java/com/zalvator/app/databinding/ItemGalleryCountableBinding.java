/*
 * Binds the item_gallery_countable layout under a ConstraintLayout root: two cards, a content
 * image, a FrameLayout, an order text, and a plain focus view, each exposed as a final field.
 * inflate builds the layout and hands its root to bind, which resolves the six views by ID in
 * declaration order before calling the constructor. The first view that cannot be found stops the
 * lookup, and bind throws a NullPointerException naming it.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemGalleryCountableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardEmpty;

  @NonNull
  public final MaterialCardView cardOrder;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final FrameLayout layoutMultipleSelect;

  @NonNull
  public final TextView tvOrder;

  /**
   * viewFocus is typed as plain View, so its lookup accepts a view of any class with that ID.
   */
  @NonNull
  public final View viewFocus;

  public ItemGalleryCountableBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardEmpty, @NonNull MaterialCardView cardOrder,
      @NonNull AppCompatImageView imgContent, @NonNull FrameLayout layoutMultipleSelect,
      @NonNull TextView tvOrder, @NonNull View viewFocus) {
    this.rootView = rootView;
    this.cardEmpty = cardEmpty;
    this.cardOrder = cardOrder;
    this.imgContent = imgContent;
    this.layoutMultipleSelect = layoutMultipleSelect;
    this.tvOrder = tvOrder;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryCountableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryCountableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here and done on the next lines, so the view returned is the layout
    // root that bind casts; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_countable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryCountableBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // With six lookups, the ID reported is the first one missing in this order. If only tv_order
    // is absent, the four lookups before it succeed, the break leaves id at R.ViewIds.tv_order,
    // and view_focus is not searched.
    missingId: {
      id = R.ViewIds.card_empty;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // fails with a ClassCastException rather than returning null.
      MaterialCardView cardEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cardEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.card_order;
      MaterialCardView cardOrder = ViewBindings.findChildViewById(rootView, id);
      if (cardOrder == null) {
        break missingId;
      }

      id = R.ViewIds.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_multiple_select;
      FrameLayout layoutMultipleSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleSelect == null) {
        break missingId;
      }

      id = R.ViewIds.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.ViewIds.view_focus;
      View viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemGalleryCountableBinding((ConstraintLayout) rootView, cardEmpty, cardOrder,
          imgContent, layoutMultipleSelect, tvOrder, viewFocus);
    }
    // The name is built only on the failure path, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
