/*
 * Binds a small layout with a ConstraintLayout root and a single ShapeableImageView. bind looks
 * that one child up by id and throws NullPointerException naming img_variant if it is missing;
 * otherwise the constructor stores both views.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewVariantColorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgVariant;

  public ViewVariantColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgVariant) {
    this.rootView = rootView;
    this.imgVariant = imgVariant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVariantColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVariantColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_variant_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVariantColorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // With just one lookup, the break can only leave id set to img_variant.
    missingId: {
      id = R.ViewIds.img_variant;
      ShapeableImageView imgVariant = ViewBindings.findChildViewById(rootView, id);
      if (imgVariant == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new ViewVariantColorBinding((ConstraintLayout) rootView, imgVariant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
