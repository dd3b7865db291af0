/*
 * Gives typed access to the item_search_result_hashtag layout: an image view and two text views
 * under a ConstraintLayout root. Both inflate overloads finish in bind, which looks each child up
 * by ID and constructs the object only when all three are found. Otherwise it throws a
 * NullPointerException that names the first missing ID.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemSearchResultHashtagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgHashtag;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchResultHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgHashtag, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHashtag = imgHashtag;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it build the root's layout params; attaching is
    // left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultHashtagBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run img_hashtag, tv_description, tv_title; a break leaves id at the first failure,
    // so a missing tv_description is reported even if tv_title is also missing.
    missingId: {
      id = R.ViewIds.img_hashtag;
      ShapeableImageView imgHashtag = ViewBindings.findChildViewById(rootView, id);
      if (imgHashtag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException.
      return new ItemSearchResultHashtagBinding((ConstraintLayout) rootView, imgHashtag,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
