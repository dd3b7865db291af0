/*
 * Binds the view_new_list_empty layout, an image and a text view under a ConstraintLayout root,
 * into final typed fields. Both inflate overloads inflate without attaching and end in bind, which
 * finds the two children in order and throws NullPointerException naming the first missing ID.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewNewListEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgViewEmpty;

  @NonNull
  public final TextView tvEmpty;

  public ViewNewListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgViewEmpty, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imgViewEmpty = imgViewEmpty;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the inflated root, not parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.view_new_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If img_view_empty is found but tv_empty is not, id still holds tv_empty's ID when the block
    // is left, so the message names tv_empty.
    missingId: {
      id = R.ViewIds.img_view_empty;
      AppCompatImageView imgViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgViewEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewNewListEmptyBinding((ConstraintLayout) rootView, imgViewEmpty, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
