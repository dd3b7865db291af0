/*
 * Gives typed access to the ConstraintLayout root and four children of the item_profile_card_view
 * layout: two image views and two text views. inflate produces the view tree and passes its root
 * to bind. bind finds img_card, img_delete, tv_card_name and tv_card_type in that order and builds
 * the binding only when all four exist. The first id not found is turned into its resource name
 * and thrown in a NullPointerException, so a layout edit that drops or renames one of these ids
 * fails here rather than at a later field access.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemProfileCardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  public ItemProfileCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCard, @NonNull AppCompatImageView imgDelete,
      @NonNull TextView tvCardName, @NonNull TextView tvCardType) {
    this.rootView = rootView;
    this.imgCard = imgCard;
    this.imgDelete = imgDelete;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent afterwards,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_profile_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCardViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.ViewIds.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.ViewIds.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ItemProfileCardViewBinding((ConstraintLayout) rootView, imgCard, imgDelete,
          tvCardName, tvCardType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
