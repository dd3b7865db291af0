/*
 * Binds the onboarding layout, whose root is a ConstraintLayout. It exposes buttons, a phone text
 * field, images, text views, a skeleton RecyclerView, an included language picker and two inner
 * ConstraintLayout sections. inflate creates the tree from R.layout.activity_on_boarding and
 * passes the root to bind. bind resolves seventeen children by id in a fixed order and stops at
 * the first absent one with a NullPointerException that names it. The root is exposed twice, as
 * rootView and as layoutOnBoarding, and both refer to the same view.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ActivityOnBoardingBinding implements ViewBinding {
  /**
   * Same object as layoutOnBoarding; getRoot returns this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSearchStyle;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etPhone;

  /**
   * Nested binding built from the included language-picker view rather than the raw view, so that
   * subtree's children are reached through it.
   */
  @NonNull
  public final ViewLanguagePickerBinding includeViewLanguagePicker;

  @NonNull
  public final AppCompatImageView ivBackgroundPhoneInput;

  @NonNull
  public final AppCompatImageView ivBackgroundSplash;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivLogoPhone;

  /**
   * Typed as the design-system TextInputLayoutExtended, so the view behind layout_et_phone must be
   * that class or a subclass, or the lookup in bind fails.
   */
  @NonNull
  public final TextInputLayoutExtended layoutEtPhone;

  /**
   * Not looked up as a child: bind fills it with the root view itself, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutOnBoarding;

  @NonNull
  public final RecyclerView layoutSkeleton;

  @NonNull
  public final ConstraintLayout layoutWithPhoneInput;

  @NonNull
  public final ConstraintLayout layoutWithSplash;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvLoginDetail;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the nineteen views in field order and stores them unchecked. bind passes the root twice,
   * as rootView and as layoutOnBoarding, which keeps those two fields identical.
   */
  public ActivityOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSearchStyle, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etPhone,
      @NonNull ViewLanguagePickerBinding includeViewLanguagePicker,
      @NonNull AppCompatImageView ivBackgroundPhoneInput,
      @NonNull AppCompatImageView ivBackgroundSplash, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivLogoPhone, @NonNull TextInputLayoutExtended layoutEtPhone,
      @NonNull ConstraintLayout layoutOnBoarding, @NonNull RecyclerView layoutSkeleton,
      @NonNull ConstraintLayout layoutWithPhoneInput, @NonNull ConstraintLayout layoutWithSplash,
      @NonNull TextView tvHint, @NonNull TextView tvLoginDetail, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSearchStyle = btSearchStyle;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.includeViewLanguagePicker = includeViewLanguagePicker;
    this.ivBackgroundPhoneInput = ivBackgroundPhoneInput;
    this.ivBackgroundSplash = ivBackgroundSplash;
    this.ivLogo = ivLogo;
    this.ivLogoPhone = ivLogoPhone;
    this.layoutEtPhone = layoutEtPhone;
    this.layoutOnBoarding = layoutOnBoarding;
    this.layoutSkeleton = layoutSkeleton;
    this.layoutWithPhoneInput = layoutWithPhoneInput;
    this.layoutWithSplash = layoutWithSplash;
    this.tvHint = tvHint;
    this.tvLoginDetail = tvLoginDetail;
    this.tvLoginTitle = tvLoginTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root and not the parent. Attaching is a
    // separate step afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the first view that was not found.
    int id;
    // Any null lookup jumps past the return to the exception at the end of the method. The order
    // is fixed: if btn_next and tv_title are both absent, only btn_next is reported, because it is
    // checked first.
    missingId: {
      id = R.ViewIds.bt_search_style;
      // The lookup's result is cast to the declared type. A view that has the right id but another
      // class throws ClassCastException here instead of reaching the missing-view message.
      MaterialButton btSearchStyle = ViewBindings.findChildViewById(rootView, id);
      if (btSearchStyle == null) {
        break missingId;
      }

      id = R.ViewIds.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.et_phone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.ViewIds.include_view_language_picker;
      View includeViewLanguagePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeViewLanguagePicker == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, which applies its own required-view
      // checks to that subtree.
      ViewLanguagePickerBinding binding_includeViewLanguagePicker = ViewLanguagePickerBinding.bind(includeViewLanguagePicker);

      id = R.ViewIds.iv_background_phone_input;
      AppCompatImageView ivBackgroundPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundPhoneInput == null) {
        break missingId;
      }

      id = R.ViewIds.iv_background_splash;
      AppCompatImageView ivBackgroundSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundSplash == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo_phone;
      AppCompatImageView ivLogoPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoPhone == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_phone;
      TextInputLayoutExtended layoutEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtPhone == null) {
        break missingId;
      }

      // Taken straight from the root instead of being looked up, so it needs no null check and
      // never changes id. The cast makes a non-ConstraintLayout root fail here with
      // ClassCastException.
      ConstraintLayout layoutOnBoarding = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_skeleton;
      RecyclerView layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSkeleton == null) {
        break missingId;
      }

      id = R.ViewIds.layout_with_phone_input;
      ConstraintLayout layoutWithPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithPhoneInput == null) {
        break missingId;
      }

      id = R.ViewIds.layout_with_splash;
      ConstraintLayout layoutWithSplash = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithSplash == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.ViewIds.tv_login_detail;
      TextView tvLoginDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDetail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed both as the root and as layoutOnBoarding. The earlier cast for
      // layoutOnBoarding has already confirmed that the root is a ConstraintLayout.
      return new ActivityOnBoardingBinding((ConstraintLayout) rootView, btSearchStyle, btnNext,
          etPhone, binding_includeViewLanguagePicker, ivBackgroundPhoneInput,
          ivBackgroundSplash, ivLogo, ivLogoPhone, layoutEtPhone, layoutOnBoarding,
          layoutSkeleton, layoutWithPhoneInput, layoutWithSplash, tvHint, tvLoginDetail,
          tvLoginTitle, tvSubtitle, tvTitle);
    }
    // Runs only after a break, when id still holds the id of the absent view. Its resource name
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
