/*
 * Binds the forced email bottom sheet layout to typed fields for its save button, email input,
 * input wrapper, loading indicator and a plain view, under a LinearLayout root. The inflate
 * overloads create the layout and then delegate to bind. bind looks up the five children in a
 * fixed order and throws, naming the first one it cannot find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class FragmentBottomSheetForcedEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final TextInputEditText etEmail;

  /**
   * Looked up by its own id, separately from etEmail; bind does not check that etEmail sits inside
   * this wrapper.
   */
  @NonNull
  public final TextInputLayoutExtended layoutEtEmail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final View view;

  /**
   * Stores the references as given; only bind checks that each one exists in the layout.
   */
  public FragmentBottomSheetForcedEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayoutExtended layoutEtEmail, @NonNull ProgressBar pbLoading,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.layoutEtEmail = layoutEtEmail;
    this.pbLoading = pbLoading;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetForcedEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetForcedEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root; the manual addView below
    // requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_forced_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetForcedEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of the checks sets which id is reported: with et_email and pb_loading both absent,
    // the message names et_email.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layout_et_email;
      TextInputLayoutExtended layoutEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtEmail == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBottomSheetForcedEmailBinding((LinearLayout) rootView, btnSave, etEmail,
          layoutEtEmail, pbLoading, view);
    }
    // Converts the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
