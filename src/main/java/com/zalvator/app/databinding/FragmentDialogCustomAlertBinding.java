/*
 * Binds the custom alert dialog layout, a constraint root with title and detail text, accept and
 * cancel buttons and a button layout, to typed final fields. Both inflate paths funnel into bind,
 * which finds each child under the root in a fixed order and throws a NullPointerException naming
 * the first one not found. The button layout is exposed as a field alongside the two buttons.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentDialogCustomAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Looked up by its own id, separately from the two buttons, so a layout that drops this wrapper
   * fails bind even if both buttons remain.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  public FragmentDialogCustomAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout layoutButton, @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.layoutButton = layoutButton;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogCustomAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means bind gets the layout root rather than parent; addView below
    // attaches it and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_custom_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogCustomAlertBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // For example, if tv_detail is missing, the three earlier lookups pass, id is set to
    // tv_detail, the null check breaks out, and tv_title is never searched.
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; another type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentDialogCustomAlertBinding((ConstraintLayout) rootView, btnAccept, btnCancel,
          layoutButton, tvDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
