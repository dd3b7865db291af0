package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * Gives typed access to the activity_preview_image layout: an image view, a container frame and an
 * included toolbar inside a FrameLayout root. The inflate overloads build the tree and call bind.
 * bind finds the three children by id, throws naming the first one that is missing, and reuses the
 * root itself for layoutPreviewImage.
 */
public final class ActivityPreviewImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The same object as rootView. bind fills both from the root, so changing one changes the other.
   */
  @NonNull
  public final FrameLayout layoutPreviewImage;

  public ActivityPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutPreviewImage) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.ivImage = ivImage;
    this.layoutContainer = layoutContainer;
    this.layoutPreviewImage = layoutPreviewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only shapes the layout params. The real
    // attach is the explicit addView below.
    View root = inflater.inflate(R.layout.activity_preview_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run include_toolbar, then iv_image, then layout_container, and the first one that
    // is absent leaves its constant in id.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.ViewIds.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Not searched for: this is the root cast to FrameLayout, so the root's type decides whether
      // the cast succeeds.
      FrameLayout layoutPreviewImage = (FrameLayout) rootView;

      return new ActivityPreviewImageBinding((FrameLayout) rootView, binding_includeToolbar, ivImage,
          layoutContainer, layoutPreviewImage);
    }
    // Reached only through a break, and converts the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
