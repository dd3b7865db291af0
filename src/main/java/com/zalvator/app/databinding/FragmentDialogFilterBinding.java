/*
 * Binds the filter dialog layout, a relative root with a filter list, a frame container, an action
 * layout and reset and show buttons, to typed final fields. Both inflate overloads pass the new
 * root to bind, which looks up the five child views in a fixed order and throws naming the first
 * one missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentDialogFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnShow;

  /**
   * Exposed as a plain FrameLayout; bind only checks that a view with compose_view exists and
   * leaves its contents to callers.
   */
  @NonNull
  public final FrameLayout composeView;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RecyclerView rvFilter;

  public FragmentDialogFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnShow,
      @NonNull FrameLayout composeView, @NonNull LinearLayout layoutAction,
      @NonNull RecyclerView rvFilter) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnShow = btnShow;
    this.composeView = composeView;
    this.layoutAction = layoutAction;
    this.rvFilter = rvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps bind operating on the layout's own root; the manual addView below attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // btn_reset and btn_show are checked before layout_action and rv_filter, so a layout missing
    // both btn_show and rv_filter reports btn_show.
    missingId: {
      id = R.id.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_show;
      MaterialButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.id.compose_view;
      FrameLayout composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another type throws ClassCastException rather
      // than the missing-view error.
      return new FragmentDialogFilterBinding((RelativeLayout) rootView, btnReset, btnShow,
          composeView, layoutAction, rvFilter);
    }
    // Only a break gets here, so id names the failed lookup; getResourceName gives the qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
