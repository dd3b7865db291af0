/*
 * Exposes the page indicator and ViewPager2 of a feed banner item laid out in a ConstraintLayout.
 * inflate builds the layout and calls bind, which finds view_indicator first and vp_banner second.
 * bind returns a holder with both, or throws a NullPointerException that names the first one
 * missing.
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

import com.zalvator.app.R;
import com.zhpan.indicator.IndicatorView;

public final class ItemFeedBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager2 vpBanner;

  public ItemFeedBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView viewIndicator, @NonNull ViewPager2 vpBanner) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The item is attached afterwards by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBannerBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, a break leaves it holding the missing view's
    // ID. With both views absent, the message names view_indicator, since that lookup runs first.
    missingId: {
      id = R.ViewIds.view_indicator;
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.vp_banner;
      ViewPager2 vpBanner = ViewBindings.findChildViewById(rootView, id);
      if (vpBanner == null) {
        break missingId;
      }

      return new ItemFeedBannerBinding((ConstraintLayout) rootView, viewIndicator, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
