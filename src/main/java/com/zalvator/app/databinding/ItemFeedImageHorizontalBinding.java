/*
 * Holds direct references to the views of the item_feed_image_horizontal layout. inflate builds
 * the view tree and passes its root to bind. bind looks up three children by id, reuses the root
 * itself as layoutClickable, and returns the holder or throws naming the first absent child.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding for the item_feed_image_horizontal layout.
 */
public final class ItemFeedImageHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView btnBookmark;

  @NonNull
  public final AppCompatImageView imgContent;

  /**
   * Same object as root, since bind assigns the root view to both fields.
   */
  @NonNull
  public final ConstraintLayout layoutClickable;

  @NonNull
  public final AppCompatTextView tvPostCreator;

  public ItemFeedImageHorizontalBinding(@NonNull ConstraintLayout root,
                                        @NonNull AppCompatImageView btnBookmark,
                                        @NonNull AppCompatImageView imgContent,
                                        @NonNull ConstraintLayout layoutClickable,
                                        @NonNull AppCompatTextView tvPostCreator) {
    this.root = root;
    this.btnBookmark = btnBookmark;
    this.imgContent = imgContent;
    this.layoutClickable = layoutClickable;
    this.tvPostCreator = tvPostCreator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedImageHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedImageHorizontalBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. When attachToParent is true a
    // non-null parent is required, because addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_image_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedImageHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btn_bookmark;
      AppCompatImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      // No lookup is made here; the root is taken as this view, so id is not updated. This step
      // can only fail by ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutClickable = (ConstraintLayout) rootView;

      id = R.id.tv_post_creator;
      AppCompatTextView tvPostCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCreator == null) {
        break missingId;
      }

      return new ItemFeedImageHorizontalBinding((ConstraintLayout) rootView, btnBookmark,
          imgContent, layoutClickable, tvPostCreator);
    }
    // For a missing tv_post_creator the message ends in id/tv_post_creator, because id was last
    // set to that value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
