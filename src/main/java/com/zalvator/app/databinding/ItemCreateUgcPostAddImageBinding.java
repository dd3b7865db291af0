/*
 * Wraps the add-image item layout, whose root is a ConstraintLayout holding one card with ID
 * cv_add, so callers reach that card through a typed field instead of repeated lookups. inflate
 * creates the layout and hands the new root to bind. bind finds the card and builds the holder, or
 * throws when the card is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemCreateUgcPostAddImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAdd;

  public ItemCreateUgcPostAddImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvAdd) {
    this.rootView = rootView;
    this.cvAdd = cvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateUgcPostAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateUgcPostAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so root is the inflated item view and not the parent.
    View root = inflater.inflate(R.layout.item_create_ugc_post_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateUgcPostAddImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.cv_add;
      MaterialCardView cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      return new ItemCreateUgcPostAddImageBinding((ConstraintLayout) rootView, cvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
