/*
 * Gives typed references to the pending point description bottom sheet, whose content area is a
 * ComposeView beside a submit button and a bar view. Both inflate overloads create the layout and
 * pass the root to bind, which looks up the three children in order and builds the object only
 * when all exist.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

@SuppressWarnings("all")
public final class FragmentBottomSheetPendingPointDescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Found by ID like the other views; this binding only holds it and sets no content on it.
   */
  @NonNull
  public final ComposeView layoutCompose;

  @NonNull
  public final View viewBar;

  public FragmentBottomSheetPendingPointDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnSubmit,
      @NonNull ComposeView layoutCompose, @NonNull View viewBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.layoutCompose = layoutCompose;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPendingPointDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetPendingPointDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_pending_point_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPendingPointDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is done for the sheet because it is the root; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_compose;
      ComposeView layoutCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompose == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new FragmentBottomSheetPendingPointDescriptionBinding((ConstraintLayout) rootView,
          bottomSheet, btnSubmit, layoutCompose, viewBar);
    }
    // Example: if btn_submit is found but layout_compose is not, id is R.id.layout_compose and the
    // message ends with package:id/layout_compose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
