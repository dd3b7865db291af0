/*
 * Holds typed references to the views of the view_empty_state layout. An instance is built either
 * by inflate, which inflates the layout and passes its root to bind, or by bind on an existing
 * root. bind looks up eight child IDs in order and stops at the first absent one with a
 * NullPointerException that names it. layoutContainer is not looked up: it is the root itself, so
 * it and rootView always refer to one object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ViewEmptyStateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierDescription;

  @NonNull
  public final MaterialButton btnEndEmptyStateAction;

  @NonNull
  public final MaterialButton btnStartEmptyStateAction;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  /**
   * Holds the same object as rootView, because bind assigns it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayoutCompat layoutDescriptionsContainer;

  @NonNull
  public final AppCompatTextView tvEmptyStateDescription;

  @NonNull
  public final AppCompatTextView tvEmptyStateTitle;

  @NonNull
  public final ConstraintLayout viewHeight;

  public ViewEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierDescription, @NonNull MaterialButton btnEndEmptyStateAction,
      @NonNull MaterialButton btnStartEmptyStateAction, @NonNull AppCompatImageView ivEmptyState,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayoutCompat layoutDescriptionsContainer,
      @NonNull AppCompatTextView tvEmptyStateDescription,
      @NonNull AppCompatTextView tvEmptyStateTitle, @NonNull ConstraintLayout viewHeight) {
    this.rootView = rootView;
    this.barrierDescription = barrierDescription;
    this.btnEndEmptyStateAction = btnEndEmptyStateAction;
    this.btnStartEmptyStateAction = btnStartEmptyStateAction;
    this.ivEmptyState = ivEmptyState;
    this.layoutContainer = layoutContainer;
    this.layoutDescriptionsContainer = layoutDescriptionsContainer;
    this.tvEmptyStateDescription = tvEmptyStateDescription;
    this.tvEmptyStateTitle = tvEmptyStateTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it. Otherwise
   * the parent is only passed to the inflater so it can supply layout params.
   */
  @NonNull
  public static ViewEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_state, parent, false);
    if (attachToParent) {
      // Done before bind, so a bind failure leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the step in progress, so a break reports exactly the first absent view. For
   * instance, if the barrier is missing, R.id.barrier_description is reported even when other
   * views are missing too.
   */
  @NonNull
  public static ViewEmptyStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.barrier_description;
      // Barrier is a ConstraintLayout helper, but it is found by ID like any view, so the layout
      // must declare barrier_description.
      Barrier barrierDescription = ViewBindings.findChildViewById(rootView, id);
      if (barrierDescription == null) {
        break missingId;
      }

      id = R.id.btn_end_empty_state_action;
      MaterialButton btnEndEmptyStateAction = ViewBindings.findChildViewById(rootView, id);
      if (btnEndEmptyStateAction == null) {
        break missingId;
      }

      id = R.id.btn_start_empty_state_action;
      MaterialButton btnStartEmptyStateAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStartEmptyStateAction == null) {
        break missingId;
      }

      id = R.id.iv_empty_state;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      // This cast has no ID step and no null check. A root that is not a ConstraintLayout throws
      // ClassCastException here, after only the first four lookups have run.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.layout_descriptions_container;
      LinearLayoutCompat layoutDescriptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescriptionsContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_description;
      AppCompatTextView tvEmptyStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_title;
      AppCompatTextView tvEmptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateTitle == null) {
        break missingId;
      }

      id = R.id.view_height;
      ConstraintLayout viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new ViewEmptyStateBinding((ConstraintLayout) rootView, barrierDescription,
          btnEndEmptyStateAction, btnStartEmptyStateAction, ivEmptyState, layoutContainer,
          layoutDescriptionsContainer, tvEmptyStateDescription, tvEmptyStateTitle, viewHeight);
    }
    // Only reachable through a break, with id left at the failing lookup. getResourceName converts
    // it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
