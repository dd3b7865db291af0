/*
 * Holds typed references to the views of the fragment_register layout, whose root is a
 * NestedScrollView. inflate inflates the layout and hands its root to bind. bind looks up eight
 * views by ID in a fixed order and throws on the first one missing, so every field of a returned
 * binding is non-null.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

/**
 * Implements ViewBinding so generic code can reach the scroll view root through getRoot.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * The email field and its layout wrapper are separate fields, each found by its own ID, so
   * either can be used without walking the hierarchy.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayoutExtended layoutEtEmail;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * tvError is a TextView of its own, not an error shown through layoutEtEmail; this class sets no
   * text on it.
   */
  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTerm;

  /**
   * Stores the views as they are; only bind checks that each one was found in the same layout.
   */
  public FragmentRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnConfirm, @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayoutExtended layoutEtEmail, @NonNull LinearLayout layoutHeader,
      @NonNull TextView tvError, @NonNull TextView tvHeader, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etEmail = etEmail;
    this.layoutEtEmail = layoutEtEmail;
    this.layoutHeader = layoutHeader;
    this.tvError = tvError;
    this.tvHeader = tvHeader;
    this.tvSubtitle = tvSubtitle;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root rather than parent, which
    // bind then needs.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. bind runs after this, so a missing
      // view throws with root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any null lookup breaks out to the throw; only a pass through all eight reaches the
    // constructor.
    missingId: {
      id = R.ViewIds.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Because id is set before each lookup, a layout holding btn_confirm but not et_email leaves
      // id at et_email's value, and the message names et_email.
      id = R.ViewIds.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_email;
      TextInputLayoutExtended layoutEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtEmail == null) {
        break missingId;
      }

      id = R.ViewIds.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView, or it throws
      // ClassCastException.
      return new FragmentRegisterBinding((NestedScrollView) rootView, btnConfirm, etEmail,
          layoutEtEmail, layoutHeader, tvError, tvHeader, tvSubtitle, tvTerm);
    }
    // Reached only by a break; getResourceName gives the readable package:type/entry name of the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
