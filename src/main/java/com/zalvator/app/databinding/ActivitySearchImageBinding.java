/*
 * Binds the image search layout: a ConstraintLayout root holding an included toolbar and a
 * ViewPager2. inflate builds the tree from R.layout.activity_search_image and passes it to bind.
 * bind finds both children by id, wraps the toolbar in ViewToolbarBinding, and throws a
 * NullPointerException naming the first absent id if either is missing.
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

public final class ActivitySearchImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Binding of the included toolbar layout, giving access to the views inside it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final ViewPager2 vpSearchWithImage;

  public ActivitySearchImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull ViewPager2 vpSearchWithImage) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.vpSearchWithImage = vpSearchWithImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id naming the absent view. For example, if include_toolbar
    // is missing, the break leaves id at R.ViewIds.include_toolbar and vp_search_with_image is
    // never searched.
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar view is bound through its own binding before the pager is looked up.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.vp_search_with_image;
      ViewPager2 vpSearchWithImage = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchWithImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySearchImageBinding((ConstraintLayout) rootView, binding_includeToolbar,
          vpSearchWithImage);
    }
    // Reached only by a break; the recorded id is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
