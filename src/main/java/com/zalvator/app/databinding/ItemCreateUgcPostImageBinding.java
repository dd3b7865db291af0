/*
 * Holds typed references to the four child views of an attached-image item: the image, a remove
 * icon with its background view, and a cover label. inflate creates the layout and defers to bind.
 * bind looks up each child in a fixed order and either returns a holder with all four or throws,
 * naming the first one it could not find.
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

public final class ItemCreateUgcPostImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAttachedImage;

  @NonNull
  public final AppCompatImageView ivRemove;

  @NonNull
  public final View ivRemoveBg;

  @NonNull
  public final AppCompatTextView tvCover;

  public ItemCreateUgcPostImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAttachedImage, @NonNull AppCompatImageView ivRemove,
      @NonNull View ivRemoveBg, @NonNull AppCompatTextView tvCover) {
    this.rootView = rootView;
    this.ivAttachedImage = ivAttachedImage;
    this.ivRemove = ivRemove;
    this.ivRemoveBg = ivRemoveBg;
    this.tvCover = tvCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateUgcPostImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateUgcPostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while keeping root
    // as the item view. addView then attaches it only when asked, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_create_ugc_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateUgcPostImageBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup currently in progress, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_attached_image;
      AppCompatImageView ivAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachedImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_remove;
      AppCompatImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.ViewIds.iv_remove_bg;
      View ivRemoveBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveBg == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cover;
      AppCompatTextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemCreateUgcPostImageBinding((ConstraintLayout) rootView, ivAttachedImage,
          ivRemove, ivRemoveBg, tvCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
