/*
 * Binds the consent dialog layout, a linear root with a title, sub-header, notice text, a checkbox
 * list and a confirm button, to typed final fields. Both inflate overloads end in bind, which
 * resolves the five child views in a fixed order and either builds the binding or throws naming
 * the first missing view. Callers then reach the views only through the public fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentDialogConsentBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it, and bind supplies it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvCheckbox;

  @NonNull
  public final TextView tvConsentNotice;

  @NonNull
  public final TextView tvSubHeader;

  @NonNull
  public final TextView tvTitle;

  public FragmentDialogConsentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull RecyclerView rvCheckbox,
      @NonNull TextView tvConsentNotice, @NonNull TextView tvSubHeader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvCheckbox = rvCheckbox;
    this.tvConsentNotice = tvConsentNotice;
    this.tvSubHeader = tvSubHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps bind working on the layout root; the optional attach below requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_dialog_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogConsentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run btn_confirm, rv_checkbox, tv_consent_notice, tv_sub_header, tv_title; if both
    // tv_sub_header and tv_title are absent, tv_sub_header is reported because its check runs
    // first.
    missingId: {
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_checkbox;
      RecyclerView rvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_consent_notice;
      TextView tvConsentNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentNotice == null) {
        break missingId;
      }

      id = R.id.tv_sub_header;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDialogConsentBinding((LinearLayout) rootView, btnConfirm, rvCheckbox,
          tvConsentNotice, tvSubHeader, tvTitle);
    }
    // Reached only by a break, so id is the failed lookup rather than a stale value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
