/*
 * Binds the view_zalvator_gpt_banner layout, a ConstraintLayout root holding one banner image,
 * into a binding that exposes that image as a final field. The inflate overloads inflate without
 * attaching, add the root to parent on request and pass it to bind, which throws
 * NullPointerException naming img_zalvator_gpt_banner if that child is absent.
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

import com.zalvator.app.R;

public final class ViewZalvatorGptBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgZalvatorGptBanner;

  public ViewZalvatorGptBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgZalvatorGptBanner) {
    this.rootView = rootView;
    this.imgZalvatorGptBanner = imgZalvatorGptBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewZalvatorGptBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewZalvatorGptBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_zalvator_gpt_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewZalvatorGptBannerBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold img_zalvator_gpt_banner's ID when the block is left,
    // so that is the only name the exception can carry.
    int id;
    missingId: {
      id = R.ViewIds.img_zalvator_gpt_banner;
      AppCompatImageView imgZalvatorGptBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgZalvatorGptBanner == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewZalvatorGptBannerBinding((ConstraintLayout) rootView, imgZalvatorGptBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
