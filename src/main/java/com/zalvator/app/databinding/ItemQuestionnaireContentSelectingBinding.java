/*
 * Binds item_questionnaire_content_selecting, exposing its ConstraintLayout root and one
 * FlexboxLayout child. Callers either inflate a fresh copy or call bind on an existing view, and
 * both paths end in bind's required-view check.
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

import com.google.android.flexbox.FlexboxLayout;
import com.zalvator.app.R;

public final class ItemQuestionnaireContentSelectingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout layoutFlexbox;

  public ItemQuestionnaireContentSelectingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout layoutFlexbox) {
    this.rootView = rootView;
    this.layoutFlexbox = layoutFlexbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireContentSelectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireContentSelectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached unless attachToParent is true, and in that case parent must not be
    // null because addView is called on it.
    View root = inflater.inflate(R.layout.item_questionnaire_content_selecting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireContentSelectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.layout_flexbox;
      // The search starts beneath the root, so a root that itself carries layout_flexbox does not
      // satisfy it.
      FlexboxLayout layoutFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexbox == null) {
        break missingId;
      }

      // Casting the root enforces that the layout's top view is a ConstraintLayout.
      return new ItemQuestionnaireContentSelectingBinding((ConstraintLayout) rootView, layoutFlexbox);
    }
    // Reached only by the break above, and then id always holds layout_flexbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
