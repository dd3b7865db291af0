/*
 * Wraps a feed banner card whose MaterialCardView root holds a cover image, a content area, a
 * title and an included bookmark button. inflate builds the card and calls bind, which looks up
 * img_cover, include_button_bookmark, layout_content and tv_title in that order. The included view
 * is not stored directly but is wrapped by ViewBookmarkButtonBinding.bind, so callers reach its
 * parts through includeButtonBookmark. A missing lookup ends in a NullPointerException naming that
 * view.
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

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemFeedBannerItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  /**
   * Holds the nested binding built from the included view rather than the view itself.
   */
  @NonNull
  public final ViewBookmarkButtonBinding includeButtonBookmark;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  public ItemFeedBannerItemBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imgCover,
      @NonNull ViewBookmarkButtonBinding includeButtonBookmark,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.includeButtonBookmark = includeButtonBookmark;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so the card is returned with the parent's layout params. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_feed_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.ViewIds.include_button_bookmark;
      View includeButtonBookmark = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonBookmark == null) {
        break missingId;
      }
      // The included view is bound before layout_content is looked up, so any failure inside
      // ViewBookmarkButtonBinding.bind happens ahead of the remaining lookups.
      ViewBookmarkButtonBinding binding__includeButtonBookmark = ViewBookmarkButtonBinding.bind(includeButtonBookmark);

      id = R.ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFeedBannerItemBinding((MaterialCardView) rootView, imgCover,
          binding__includeButtonBookmark, layoutContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
