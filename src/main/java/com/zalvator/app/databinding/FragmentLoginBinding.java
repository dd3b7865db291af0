/*
 * Binds the login screen layout. inflate builds the view tree, and bind finds nine views under the
 * root ConstraintLayout: the next button, the phone input and its input layout, three images, a
 * background container and two text views. Every lookup must succeed. The first missing id in
 * lookup order stops bind and is named in the thrown exception. Fields are final and set once, so
 * a binding always refers to the tree it was built from.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * The editable phone field. layoutEtPhone is found by a separate id, and bind does not check
   * that one contains the other.
   */
  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final AppCompatImageView imgBgBottom;

  @NonNull
  public final AppCompatImageView imgBgTop;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutBg;

  /**
   * Typed as the design-system input layout, so any other class under this id fails the typed
   * assignment in bind.
   */
  @NonNull
  public final TextInputLayoutExtended layoutEtPhone;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores already resolved views without checking them; bind is what ensures each one is present.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etPhone, @NonNull AppCompatImageView imgBgBottom,
      @NonNull AppCompatImageView imgBgTop, @NonNull AppCompatImageView ivLogo,
      @NonNull ConstraintLayout layoutBg, @NonNull TextInputLayoutExtended layoutEtPhone,
      @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.imgBgBottom = imgBgBottom;
    this.imgBgTop = imgBgTop;
    this.ivLogo = ivLogo;
    this.layoutBg = layoutBg;
    this.layoutEtPhone = layoutEtPhone;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The addView below attaches the root
    // once, when asked.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error after the labeled block names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_bg_bottom;
      AppCompatImageView imgBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBottom == null) {
        break missingId;
      }

      id = R.id.img_bg_top;
      AppCompatImageView imgBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTop == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // layoutBg is looked up by id beneath the root, unlike rootView, which is the cast root
      // itself.
      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.layout_et_phone;
      TextInputLayoutExtended layoutEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPhone == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The three image views share a type, as do the
      // two text views, so their order here must follow the constructor's parameters.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnNext, etPhone, imgBgBottom,
          imgBgTop, ivLogo, layoutBg, layoutEtPhone, tvDetail, tvTitle);
    }
    // Example: if et_phone and tv_title are both absent, the check after et_phone breaks first.
    // The message names et_phone, and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
