/*
 * Wraps the view_loading_custom layout, a ConstraintLayout root holding a Lottie animation view
 * with id view_animation, so callers reach the animation directly. bind is the shared end point of
 * both inflate overloads: it finds the animation view, stores it with the root, and reports a
 * missing id by its resource name.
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

import com.airbnb.lottie.LottieAnimationView;
import com.zalvator.app.R;

public final class ViewLoadingCustomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewAnimation;

  public ViewLoadingCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewAnimation) {
    this.rootView = rootView;
    this.viewAnimation = viewAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup's generic result is cast to LottieAnimationView on assignment, so a view with
      // this id but another class fails with ClassCastException rather than the missing-id error.
      LottieAnimationView viewAnimation = ViewBindings.findChildViewById(rootView, R.id.view_animation);
      if (viewAnimation == null) {
        id = R.id.view_animation;
        break missingId;
      }

      return new ViewLoadingCustomBinding((ConstraintLayout) rootView, viewAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
