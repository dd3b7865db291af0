/*
 * Gives typed access to the view_all_with_image layout: an image view and two text views under a
 * ConstraintLayout root. The inflate overloads build the layout and pass its root to bind. Bind
 * looks up the three children in turn and either returns the filled binding or throws, naming the
 * first child it could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewAllWithImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgHeader;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  public ViewAllWithImageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView imgHeader, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvViewAll) {
    this.root = root;
    this.imgHeader = imgHeader;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAllWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root stands alone until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAllWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is done by hand after an unattached inflate, parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_all_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAllWithImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // Lookups go img_header, tv_title, tv_view_all. If both img_header and tv_view_all were
      // absent, only img_header is reported, because the first break ends the search.
      id = R.ViewIds.img_header;
      AppCompatImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ViewAllWithImageBinding((ConstraintLayout) rootView, imgHeader, tvTitle, tvViewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
