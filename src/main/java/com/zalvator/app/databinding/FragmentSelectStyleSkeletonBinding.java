/*
 * Binds the fragment_select_style_skeleton layout: its ConstraintLayout root plus two children
 * found under the trending subtitle and title ids. The children are held as plain View, so any
 * widget class at those ids binds without a narrowing cast. inflate builds the tree and defers to
 * bind, which needs both children and throws naming the first one absent.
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

public final class FragmentSelectStyleSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View viewTrendingSubtitle;

  @NonNull
  public final View viewTrendingTitle;

  public FragmentSelectStyleSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View viewTrendingSubtitle, @NonNull View viewTrendingTitle) {
    this.rootView = rootView;
    this.viewTrendingSubtitle = viewTrendingSubtitle;
    this.viewTrendingTitle = viewTrendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStyleSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStyleSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_style_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStyleSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Subtitle is looked up first, so when both are missing the error names
      // view_trending_subtitle.
      id = R.id.view_trending_subtitle;
      View viewTrendingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingSubtitle == null) {
        break missingId;
      }

      id = R.id.view_trending_title;
      View viewTrendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTrendingTitle == null) {
        break missingId;
      }

      // Only rootView is narrowed by a cast; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new FragmentSelectStyleSkeletonBinding((ConstraintLayout) rootView,
          viewTrendingSubtitle, viewTrendingTitle);
    }
    // id still holds the failed lookup, which getResourceName resolves to a package:type/name
    // string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
