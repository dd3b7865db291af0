/*
 * Wraps the questionnaire loading layout so callers reach its progress bar and five text views
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each child by id and either returns a fully populated
 * instance or throws. getRoot then gives the ConstraintLayout to place on screen. All references
 * are fixed at construction, so a binding stays tied to the one tree it was built from.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewQuestionnaireLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  public ViewQuestionnaireLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView tvDescription, @NonNull TextView tvHeader1,
      @NonNull TextView tvHeader2, @NonNull TextView tvName, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvDescription = tvDescription;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionnaireLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionnaireLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it never attaches the view itself; parent, when
    // given, only supplies layout params, and attachToParent may be true only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.view_questionnaire_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionnaireLoadingBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so when a lookup fails the break leaves it at the first
    // missing view, which the error then names.
    int id;
    missingId: {
      id = R.ViewIds.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewQuestionnaireLoadingBinding((ConstraintLayout) rootView, progress,
          tvDescription, tvHeader1, tvHeader2, tvName, tvProgress);
    }
    // Reached only through a break: if tv_header2 is absent, for example, id still holds its value
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
