/*
 * Binds the skeleton layout of a style-selecting questionnaire item. The layout has a
 * ConstraintLayout root that holds one RelativeLayout with ID layout_image. Both inflate overloads
 * end in bind, which finds that child once and keeps it in a final field, so callers read the view
 * from the binding instead of searching the tree again.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemQuestionnaireStyleSelectingContentSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutImage;

  public ItemQuestionnaireStyleSelectingContentSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutImage) {
    this.rootView = rootView;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingContentSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingContentSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToParent is false, so the inflater can take layout
    // parameters from it without adding the view. The view is added below only when the caller
    // asks, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_questionnaire_style_selecting_content_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingContentSkeletonBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, R.id.layout_image);
      if (layoutImage == null) {
        id = R.id.layout_image;
        break missingId;
      }
      // The cast needs the layout's root to be a ConstraintLayout; any other root fails here with
      // ClassCastException.
      return new ItemQuestionnaireStyleSelectingContentSkeletonBinding((ConstraintLayout) rootView,
          layoutImage);
    }
    // Turns the integer ID into its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
