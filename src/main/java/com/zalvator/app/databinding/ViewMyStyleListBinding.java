/*
 * Binds a ConstraintLayout root and two TextViews found by id under it. inflate creates the
 * hierarchy and delegates to bind, which requires both children and builds an unchangeable holder.
 * Calling bind alone reuses a hierarchy that already exists.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewMyStyleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPercent;

  public ViewMyStyleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against and are
    // dropped until a parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_my_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyStyleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Reached only when tv_description was found. If tv_percent is missing, id now holds its
      // value, so the message names tv_percent.
      id = R.ViewIds.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      return new ViewMyStyleListBinding((ConstraintLayout) rootView, tvDescription, tvPercent);
    }
    // Reached only through a break, with id set by the failed lookup. The thrown
    // NullPointerException carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
