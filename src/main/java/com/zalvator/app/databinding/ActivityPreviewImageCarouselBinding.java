/*
 * Gives typed access to the activity_preview_image_carousel layout: a ViewPager2 for paging
 * images, a ComposeView, a container frame and an included toolbar under a LinearLayoutCompat
 * root. Both inflate overloads build the tree and call bind. bind resolves the four ids in order
 * and throws on the first one it cannot find. The constructor only runs once every lookup has
 * passed, so all fields are non-null.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvator.app.R;

public final class ActivityPreviewImageCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A ComposeView lets Jetpack Compose content sit inside this view-based layout. Its content is
   * set by whoever uses this binding.
   */
  @NonNull
  public final ComposeView composeSaveImage;

  /**
   * A nested toolbar binding made from the include_toolbar view.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * The view under vp_image must really be a ViewPager2, because the assignment in bind casts it
   * and throws ClassCastException otherwise.
   */
  @NonNull
  public final ViewPager2 vpImage;

  public ActivityPreviewImageCarouselBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ComposeView composeSaveImage, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull FrameLayout layoutContainer, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.composeSaveImage = composeSaveImage;
    this.includeToolbar = includeToolbar;
    this.layoutContainer = layoutContainer;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_preview_image_carousel, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // compose_save_image is checked first, so if it and vp_image are both missing, only
    // compose_save_image is reported.
    missingId: {
      id = R.ViewIds.compose_save_image;
      ComposeView composeSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (composeSaveImage == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is turned into its own binding before the remaining lookups.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.ViewIds.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityPreviewImageCarouselBinding((LinearLayoutCompat) rootView, composeSaveImage,
          binding_includeToolbar, layoutContainer, vpImage);
    }
    // At this point id holds the constant of the failed lookup, and it is resolved to a name such
    // as com.zalvator.app:id/vp_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
