/*
 * Pairs a ViewPager2 of banner images with an InstaDotView indicator under one ConstraintLayout
 * root, so code driving the pager can reach the indicator through the same holder. Inflation goes
 * through bind, which requires both children and throws an exception naming the missing id if
 * either is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.InstaDotView;
import com.zalvator.app.R;

public final class ViewHeroBannerPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through R.ViewIds.viewIndicator, a camel-case id unlike vp_image. Renaming either id in
   * the layout means changing the matching lookup in bind.
   */
  @NonNull
  public final InstaDotView viewIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  public ViewHeroBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull InstaDotView viewIndicator, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeroBannerPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params; use the three-argument overload to
    // take params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeroBannerPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_hero_banner_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeroBannerPagerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.viewIndicator;
      InstaDotView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      // Both children have already been checked as non-null, so only a root that is not a
      // ConstraintLayout can fail here.
      return new ViewHeroBannerPagerBinding((ConstraintLayout) rootView, viewIndicator, vpImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
