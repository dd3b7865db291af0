/*
 * Wraps the view_mini_carousel layout, a ConstraintLayout root around a ViewPager2 with id
 * vp_carousel. Both inflate overloads end in bind, which finds the pager among the root's
 * descendants and throws a NullPointerException naming the id when it is absent, so a returned
 * binding never holds a null pager.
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

public final class ViewMiniCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpCarousel;

  public ViewMiniCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpCarousel) {
    this.rootView = rootView;
    this.vpCarousel = vpCarousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; it is attached below
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_mini_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiniCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      ViewPager2 vpCarousel = ViewBindings.findChildViewById(rootView, R.id.vp_carousel);
      if (vpCarousel == null) {
        id = R.id.vp_carousel;
        break missingId;
      }

      // Casting rootView assumes the layout's root is a ConstraintLayout; a root that holds the
      // pager but has another type fails here with ClassCastException.
      return new ViewMiniCarouselBinding((ConstraintLayout) rootView, vpCarousel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
