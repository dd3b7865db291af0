/*
 * Holds the root and two text views of the pick-up instruction layout, found once by ID in bind.
 * Both inflate overloads call bind after creating the layout, and a missing view makes bind throw
 * with that view's resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewPickUpInstructionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvPickUpInstructionDetail;

  @NonNull
  public final AppCompatTextView tvPickUpInstructionTitle;

  public ViewPickUpInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvPickUpInstructionDetail,
      @NonNull AppCompatTextView tvPickUpInstructionTitle) {
    this.rootView = rootView;
    this.tvPickUpInstructionDetail = tvPickUpInstructionDetail;
    this.tvPickUpInstructionTitle = tvPickUpInstructionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPickUpInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPickUpInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. Setting
    // attachToParent to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_pick_up_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPickUpInstructionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found. The detail
    // view is checked first, so if both are missing the message names the detail view.
    missingId: {
      id = R.ViewIds.tv_pick_up_instruction_detail;
      AppCompatTextView tvPickUpInstructionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpInstructionDetail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pick_up_instruction_title;
      AppCompatTextView tvPickUpInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickUpInstructionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new ViewPickUpInstructionBinding((ConstraintLayout) rootView,
          tvPickUpInstructionDetail, tvPickUpInstructionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
