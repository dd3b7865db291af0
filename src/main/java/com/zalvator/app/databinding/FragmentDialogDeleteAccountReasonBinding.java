/*
 * Binds the account-deletion reason dialog, a constraint root with title, detail and remark text,
 * a reason text field, an extended input layout and accept and cancel buttons in a button layout,
 * to typed final fields. The inflate overloads build the view tree and pass its root to bind,
 * which resolves eight child views in order and throws naming the first one absent. The edit text
 * and the input layout are looked up separately by id, so each must be present for bind to
 * succeed.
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
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class FragmentDialogDeleteAccountReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * Found by its own id, not through layoutReason, so it is located wherever it sits under the
   * root.
   */
  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * findChildViewById returns through a generic cast, so a view of another class at layout_reason
   * fails with ClassCastException on assignment rather than the missing-view error.
   */
  @NonNull
  public final TextInputLayoutExtended layoutReason;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  public FragmentDialogDeleteAccountReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnCancel,
      @NonNull TextInputEditText etReason, @NonNull ConstraintLayout layoutButton,
      @NonNull TextInputLayoutExtended layoutReason, @NonNull TextView tvDetail,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.etReason = etReason;
    this.layoutButton = layoutButton;
    this.layoutReason = layoutReason;
    this.tvDetail = tvDetail;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attachment happens below and
    // needs parent non-null when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dialog_delete_account_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDeleteAccountReasonBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Order here is btn_accept, btn_cancel, et_reason, layout_button, layout_reason, tv_detail,
    // tv_remark, tv_title; a layout missing only tv_remark passes six checks, then breaks with id
    // set to tv_remark.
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

      id = R.id.et_reason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_reason;
      TextInputLayoutExtended layoutReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutReason == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentDialogDeleteAccountReasonBinding((ConstraintLayout) rootView, btnAccept,
          btnCancel, etReason, layoutButton, layoutReason, tvDetail, tvRemark, tvTitle);
    }
    // id is the lookup that just failed, turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
