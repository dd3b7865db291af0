/*
 * Binds a bottom sheet container layout: a root ConstraintLayout, also exposed as bottomSheet,
 * with an action button, a second ConstraintLayout, a ComposeView and a bar view. bind takes the
 * root as bottomSheet without a lookup, then finds the four children in order. The first one that
 * is absent stops binding with a NullPointerException that names its id.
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

public final class FragmentBottomSheetContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout clBtnAction;

  @NonNull
  public final ComposeView layoutCompose;

  @NonNull
  public final View viewBar;

  public FragmentBottomSheetContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnAction,
      @NonNull ConstraintLayout clBtnAction, @NonNull ComposeView layoutCompose,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnAction = btnAction;
    this.clBtnAction = clBtnAction;
    this.layoutCompose = layoutCompose;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the inflated root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout doubles as the bottom sheet container.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several ids are missing the error names btn_action
      // before cl_btn_action, layout_compose or view_bar.
      id = R.ViewIds.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.cl_btn_action;
      ConstraintLayout clBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (clBtnAction == null) {
        break missingId;
      }

      id = R.ViewIds.layout_compose;
      ComposeView layoutCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompose == null) {
        break missingId;
      }

      id = R.ViewIds.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // rootView and bottomSheet are passed as the same object, so both fields and getRoot give
      // one ConstraintLayout.
      return new FragmentBottomSheetContainerBinding((ConstraintLayout) rootView, bottomSheet,
          btnAction, clBtnAction, layoutCompose, viewBar);
    }
    // Reached only through a break. getResourceName turns the remembered id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
