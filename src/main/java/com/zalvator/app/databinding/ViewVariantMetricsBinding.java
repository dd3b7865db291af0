/*
 * Wraps a LinearLayoutCompat-rooted layout with an image, a text view and a plain View as final
 * fields. Callers obtain an instance by inflating the layout or by binding an existing root. bind
 * finds img_variant, tv_detail and view_line in that order and builds the binding only when every
 * one exists.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewVariantMetricsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ShapeableImageView imgVariant;

  @NonNull
  public final AppCompatTextView tvDetail;

  /**
   * Typed as plain View, so bind accepts a view of any class under view_line.
   */
  @NonNull
  public final View viewLine;

  public ViewVariantMetricsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView imgVariant, @NonNull AppCompatTextView tvDetail,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgVariant = imgVariant;
    this.tvDetail = tvDetail;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root is detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_variant_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantMetricsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.img_variant;
      ShapeableImageView imgVariant = ViewBindings.findChildViewById(rootView, id);
      if (imgVariant == null) {
        break missingId;
      }

      id = R.ViewIds.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.ViewIds.view_line;
      // Missing views are detected by a null result rather than by an exception, which lets the
      // code record which id failed.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewVariantMetricsBinding((LinearLayoutCompat) rootView, imgVariant, tvDetail,
          viewLine);
    }
    // If both img_variant and tv_detail are absent, only img_variant is reported, because the
    // first break ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
