/*
 * Binds the cancel bottom sheet layout: it inflates fragment_bottom_sheet_cancel and exposes its
 * root ConstraintLayout, a save button, a radio group, a LinearLayoutCompat and a plain view as
 * final fields. The inflate overloads delegate to bind. bind requires all four children to be
 * present and otherwise throws a NullPointerException naming the first id it could not find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentBottomSheetCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final RadioGroup layoutRadioGroup;

  @NonNull
  public final LinearLayoutCompat layoutSheet;

  @NonNull
  public final View view;

  public FragmentBottomSheetCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull RadioGroup layoutRadioGroup,
      @NonNull LinearLayoutCompat layoutSheet, @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutRadioGroup = layoutRadioGroup;
    this.layoutSheet = layoutSheet;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the root are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_save;
      // findChildViewById searches the root's descendants but not the root itself, so an id that
      // is set only on the root counts as missing.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.ViewIds.layout_radio_group;
      RadioGroup layoutRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadioGroup == null) {
        break missingId;
      }

      id = R.ViewIds.layout_sheet;
      LinearLayoutCompat layoutSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheet == null) {
        break missingId;
      }

      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, after every lookup has passed.
      return new FragmentBottomSheetCancelBinding((ConstraintLayout) rootView, btnSave,
          layoutRadioGroup, layoutSheet, view);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
