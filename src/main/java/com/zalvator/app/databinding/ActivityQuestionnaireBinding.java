/*
 * Holds typed references to the views of the questionnaire layout, so callers reach them as fields
 * instead of looking each one up. Both inflate overloads build the view tree from
 * R.layout.activity_questionnaire and pass it to bind. bind finds each required child by id in a
 * fixed order, wraps the included loading view in its own binding, and only then calls the
 * constructor. A missing view stops binding at the first absent id and throws a
 * NullPointerException naming that id, so a partly filled binding is not returned. All fields are
 * final and set once in the constructor.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zalvator.app.R;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  /**
   * Not looked up by id: bind assigns it the same object as rootView, so both fields refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final ViewFlipper layoutFlipper;

  /**
   * Holds the binding of the included loading layout, not the raw view, so the views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ViewQuestionnaireLoadingBinding layoutLoading;

  @NonNull
  public final NestedScrollView layoutLoadingSkeleton;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvStepProgress;

  @NonNull
  public final TextView tvStepTotal;

  @NonNull
  public final LinearProgressIndicator viewIndicator;

  @NonNull
  public final ViewPager2 vpImage;

  /**
   * Stores each reference as given and does no checks of its own; going through bind is what
   * ensures every argument was actually found.
   */
  public ActivityQuestionnaireBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ConstraintLayout layoutContentContainer,
      @NonNull ViewFlipper layoutFlipper, @NonNull ViewQuestionnaireLoadingBinding layoutLoading,
      @NonNull NestedScrollView layoutLoadingSkeleton, @NonNull ConstraintLayout layoutToolbar,
      @NonNull TextView tvSkip, @NonNull TextView tvStepProgress, @NonNull TextView tvStepTotal,
      @NonNull LinearProgressIndicator viewIndicator, @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutFlipper = layoutFlipper;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingSkeleton = layoutLoadingSkeleton;
    this.layoutToolbar = layoutToolbar;
    this.tvSkip = tvSkip;
    this.tvStepProgress = tvStepProgress;
    this.tvStepTotal = tvStepTotal;
    this.viewIndicator = viewIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent's layout params while
    // the next step decides on attaching. attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the absent view's
    // id; only a full run reaches the return inside. For example, if tv_skip is missing, the five
    // earlier lookups succeed, the break leaves id at R.ViewIds.tv_skip, and the four views after
    // it are never searched.
    missingId: {
      id = R.ViewIds.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The content container is the root itself, so it needs no lookup and cannot be reported
      // missing. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutContentContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_flipper;
      ViewFlipper layoutFlipper = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlipper == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The found view is handed to the included layout's binding before the remaining lookups
      // run.
      ViewQuestionnaireLoadingBinding binding_layoutLoading = ViewQuestionnaireLoadingBinding.bind(layoutLoading);

      id = R.ViewIds.layout_loading_skeleton;
      NestedScrollView layoutLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_progress;
      TextView tvStepProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStepProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_total;
      TextView tvStepTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTotal == null) {
        break missingId;
      }

      id = R.ViewIds.view_indicator;
      LinearProgressIndicator viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityQuestionnaireBinding((ConstraintLayout) rootView, btnBack,
          layoutContentContainer, layoutFlipper, binding_layoutLoading, layoutLoadingSkeleton,
          layoutToolbar, tvSkip, tvStepProgress, tvStepTotal, viewIndicator, vpImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
