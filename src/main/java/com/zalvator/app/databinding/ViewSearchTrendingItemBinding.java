/*
 * Wraps the trending search item layout: a RelativeLayout root holding a background
 * ConstraintLayout and one text view. bind looks up the two children by id and throws, naming the
 * first missing one, so a returned binding always has both set. The inflate overloads just build
 * the tree and delegate to bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewSearchTrendingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvContent;

  public ViewSearchTrendingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTrendingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTrendingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only shapes layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_trending_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchTrendingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_bg is checked first, so if both views are missing the error names layout_bg.
      id = R.ViewIds.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ViewSearchTrendingItemBinding((RelativeLayout) rootView, layoutBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
