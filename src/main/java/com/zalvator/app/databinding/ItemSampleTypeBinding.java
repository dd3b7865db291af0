/*
 * Gives typed access to the item_sample_type layout, a ConstraintLayout root holding a
 * RecyclerView and a text view. The inflate overloads create the view tree and pass its root to
 * bind, which finds both children by ID and throws a NullPointerException naming whichever is
 * absent first.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemSampleTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSampleItem;

  @NonNull
  public final AppCompatTextView tvType;

  public ItemSampleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSampleItem, @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.rvSampleItem = rvSampleItem;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSampleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSampleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the root stays detached until the explicit addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sample_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSampleTypeBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Breaking out of the block leaves id at the failed lookup: if rv_sample_item is found but
    // tv_type is not, the message names tv_type.
    missingId: {
      id = R.ViewIds.rv_sample_item;
      RecyclerView rvSampleItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSampleItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reaching this line means both lookups succeeded; the cast still needs a ConstraintLayout
      // root.
      return new ItemSampleTypeBinding((ConstraintLayout) rootView, rvSampleItem, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
