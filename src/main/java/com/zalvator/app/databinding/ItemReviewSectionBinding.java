/*
 * Gives typed access to the views of the item_review_section layout: a ConstraintLayout root
 * holding a button, three text views and a ScaleRatingBar. Both inflate overloads end in bind, and
 * callers may also call bind directly on a view they inflated themselves. An instance is built
 * only after bind has found all five children, so its fields are never null. Otherwise bind throws
 * a NullPointerException naming the first absent ID.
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

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class ItemReviewSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReviewAll;

  @NonNull
  public final TextView tvAllRating;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ScaleRatingBar viewRating;

  public ItemReviewSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReviewAll, @NonNull TextView tvAllRating,
      @NonNull TextView tvRating, @NonNull TextView tvTitle, @NonNull ScaleRatingBar viewRating) {
    this.rootView = rootView;
    this.btnReviewAll = btnReviewAll;
    this.tvAllRating = tvAllRating;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params built by
    // parent without attaching it; when attachToParent is true, the root is then added explicitly,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_review_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewSectionBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing ID; for example,
    // if only tv_rating is absent, id ends as R.ViewIds.tv_rating and the message names it.
    missingId: {
      id = R.ViewIds.btn_review_all;
      MaterialButton btnReviewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReviewAll == null) {
        break missingId;
      }

      id = R.ViewIds.tv_all_rating;
      TextView tvAllRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAllRating == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_rating;
      ScaleRatingBar viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemReviewSectionBinding((ConstraintLayout) rootView, btnReviewAll, tvAllRating,
          tvRating, tvTitle, viewRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
