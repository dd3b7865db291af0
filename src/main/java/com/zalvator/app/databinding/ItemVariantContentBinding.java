/*
 * Wraps the item_variant_content layout, whose MaterialCardView root holds action and overflow
 * sections, an on-top frame, a RecyclerView and a count text. inflate builds the tree and hands it
 * to bind, which resolves the children by id in declaration order and stores them in final fields.
 * The first child not found aborts binding with a NullPointerException naming it.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemVariantContentBinding implements ViewBinding {
  /**
   * Root card; layoutProduct refers to this same object.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layoutActionItem;

  @NonNull
  public final LinearLayoutCompat layoutItemMore;

  @NonNull
  public final FrameLayout layoutOnTop;

  /**
   * Not a separate child: bind fills it with the root itself, so changes through either field
   * affect one view.
   */
  @NonNull
  public final MaterialCardView layoutProduct;

  @NonNull
  public final RecyclerView rvVariantContent;

  @NonNull
  public final AppCompatTextView txtCountMore;

  public ItemVariantContentBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout layoutActionItem, @NonNull LinearLayoutCompat layoutItemMore,
      @NonNull FrameLayout layoutOnTop, @NonNull MaterialCardView layoutProduct,
      @NonNull RecyclerView rvVariantContent, @NonNull AppCompatTextView txtCountMore) {
    this.rootView = rootView;
    this.layoutActionItem = layoutActionItem;
    this.layoutItemMore = layoutItemMore;
    this.layoutOnTop = layoutOnTop;
    this.layoutProduct = layoutProduct;
    this.rvVariantContent = rvVariantContent;
    this.txtCountMore = txtCountMore;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariantContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the card itself; attaching, if requested,
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_variant_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariantContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the failure message can name exactly the view that
      // was not found.
      id = R.ViewIds.layout_action_item;
      ConstraintLayout layoutActionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionItem == null) {
        break missingId;
      }

      id = R.ViewIds.layout_item_more;
      LinearLayoutCompat layoutItemMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemMore == null) {
        break missingId;
      }

      id = R.ViewIds.layout_on_top;
      FrameLayout layoutOnTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnTop == null) {
        break missingId;
      }

      // No lookup and no id update here: the root is reused directly, so this step can't take the
      // missing-view path, and a root that is not a MaterialCardView fails with
      // ClassCastException.
      MaterialCardView layoutProduct = (MaterialCardView) rootView;

      id = R.ViewIds.rv_variant_content;
      RecyclerView rvVariantContent = ViewBindings.findChildViewById(rootView, id);
      if (rvVariantContent == null) {
        break missingId;
      }

      id = R.ViewIds.txt_count_more;
      AppCompatTextView txtCountMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCountMore == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same object, passed as root
      // and as layoutProduct.
      return new ItemVariantContentBinding((MaterialCardView) rootView, layoutActionItem,
          layoutItemMore, layoutOnTop, layoutProduct, rvVariantContent, txtCountMore);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
