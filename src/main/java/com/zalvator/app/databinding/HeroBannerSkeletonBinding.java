/*
 * Binds the hero banner skeleton layout, whose ConstraintLayout root is exposed twice, as rootView
 * and as container, alongside one child found by id. bind casts the root first, then looks up
 * view_banner and throws naming it when absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class HeroBannerSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View viewBanner;

  /**
   * Takes viewBanner first, unlike the field order; bind passes the root for both layout
   * arguments.
   */
  public HeroBannerSkeletonBinding(@NonNull View viewBanner, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.viewBanner = viewBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hero_banner_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroBannerSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of another class throws ClassCastException
      // even when view_banner exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.view_banner;
      View viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      // rootView and container end up as the same object, so changes made through either one reach
      // a single view.
      return new HeroBannerSkeletonBinding(viewBanner, container, container);
    }
    // Only view_banner can fail here, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
