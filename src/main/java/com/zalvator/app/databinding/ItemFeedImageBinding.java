/*
 * Holds direct references to the views of the item_feed_image layout. The inflate methods build
 * the view tree and hand its root to bind. bind finds each required child by id, wraps the
 * included bookmark view in its own ViewBookmarkButtonBinding and builds the holder, or throws if
 * a child is absent. All fields are final, so an instance stays tied to one view tree.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * A view binding for the item_feed_image layout.
 */
public final class ItemFeedImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final ViewBookmarkButtonBinding includeButtonBookmark;

  @NonNull
  public final ConstraintLayout layoutClickable;

  public ItemFeedImageBinding(@NonNull ConstraintLayout root,
                              @NonNull MaterialCardView cardContent,
                              @NonNull AppCompatImageView imgContent,
                              @NonNull ViewBookmarkButtonBinding includeButtonBookmark,
                              @NonNull ConstraintLayout layoutClickable) {
    this.root = root;
    this.cardContent = cardContent;
    this.imgContent = imgContent;
    this.includeButtonBookmark = includeButtonBookmark;
    this.layoutClickable = layoutClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedImageBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, while
    // the parent still supplies layout params. When attachToParent is true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id holds the id of the last lookup tried, so breaking out of this block lets the code below
    // name the view that was missing.
    missingId: {
      id = R.id.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.include_button_bookmark;
      View includeButtonBookmark = ViewBindings.findChildViewById(rootView, id);
      if (includeButtonBookmark == null) {
        break missingId;
      }
      // Any failure inside this nested bind propagates as it is; the missing-view message below
      // only covers lookups made in this method.
      ViewBookmarkButtonBinding binding_includeButtonBookmark = ViewBookmarkButtonBinding.bind(includeButtonBookmark);

      id = R.id.layout_clickable;
      ConstraintLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      return new ItemFeedImageBinding((ConstraintLayout) rootView, cardContent, imgContent,
          binding_includeButtonBookmark, layoutClickable);
    }
    // getResourceName returns the package:type/entry form, so a missing img_content yields a
    // message ending in id/img_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
