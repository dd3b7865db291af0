/*
 * Binds the views of the item_chat_image_message_other layout: image, play icon, profile picture,
 * timestamp and progress bar. inflate parses the layout and passes the root to bind. bind resolves
 * each id and calls the constructor only when all five are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatImageMessageOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as ShapeableImageView here, whereas the item_chat_image_message_me binding types its
   * ivImage as AppCompatImageView.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * A required view like the others; no binding method changes its visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  public ItemChatImageMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivPlay,
      @NonNull ShapeableImageView ivProfile, @NonNull TextView tvTimestamp,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivProfile = ivProfile;
    this.tvTimestamp = tvTimestamp;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation: the root's layout_ attributes have no parent to be resolved against,
    // so they do not take effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent build LayoutParams while bind
    // still receives this layout's root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_image_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is image, play, profile, timestamp, progress bar, and the first absent id is the
   * one reported.
   */
  @NonNull
  public static ItemChatImageMessageOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_image;
      // findChildViewById searches only descendants of rootView, so every id listed here must
      // belong to a child, never to the root itself.
      ShapeableImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type fails with
      // ClassCastException before the constructor runs.
      return new ItemChatImageMessageOtherBinding((ConstraintLayout) rootView, ivImage, ivPlay,
          ivProfile, tvTimestamp, progressBar);
    }
    // Example: if only progress_bar is missing, all four earlier lookups succeed, id is
    // R.id.progress_bar, and the message names that resource, such as
    // com.zalvator.app:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
