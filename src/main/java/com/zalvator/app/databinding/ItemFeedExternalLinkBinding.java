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

public final class ItemFeedExternalLinkBinding implements ViewBinding {
  /**
   * bind assigns this field by casting the given root, so binding a view that is not a
   * MaterialCardView fails.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  public ItemFeedExternalLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout layoutCard, @NonNull TextView tvSeeMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedExternalLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedExternalLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the parent here only supplies layout params. addView
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_external_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedExternalLinkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure path: every null check breaks to the same
    // exception code, and id remembers which lookup failed.
    missingId: {
      id = R.ViewIds.layout_card;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.ViewIds.tv_see_more;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new ItemFeedExternalLinkBinding((MaterialCardView) rootView, layoutCard, tvSeeMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
