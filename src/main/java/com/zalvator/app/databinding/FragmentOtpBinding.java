/*
 * Binds the fragment_otp layout to typed fields: a next button, six TextInputEditText fields each
 * paired by number with a TextInputLayout, an error hint image, a LinearLayout and six text views.
 * Both inflate methods build the view tree and end in bind, and bind can also be called directly
 * on a tree already inflated from this layout. bind looks up all twenty-one children by id in a
 * fixed order and calls the constructor only once every lookup has succeeded. If a child is
 * missing, the lookup stops and an exception names that resource id. getRoot then returns the
 * ConstraintLayout the lookups were made under.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvator.app.R;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root it is given to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  /**
   * etNum1 to etNum6 are separate fields, one per position, paired by number with layoutEtNum1 to
   * layoutEtNum6. No array or list is kept, so code that handles them as a sequence must walk them
   * in numeric order itself.
   */
  @NonNull
  public final TextInputEditText etNum1;

  @NonNull
  public final TextInputEditText etNum2;

  @NonNull
  public final TextInputEditText etNum3;

  @NonNull
  public final TextInputEditText etNum4;

  @NonNull
  public final TextInputEditText etNum5;

  @NonNull
  public final TextInputEditText etNum6;

  @NonNull
  public final AppCompatImageView imgOtpErrorInfoHint;

  @NonNull
  public final TextInputLayout layoutEtNum1;

  @NonNull
  public final TextInputLayout layoutEtNum2;

  @NonNull
  public final TextInputLayout layoutEtNum3;

  @NonNull
  public final TextInputLayout layoutEtNum4;

  @NonNull
  public final TextInputLayout layoutEtNum5;

  @NonNull
  public final TextInputLayout layoutEtNum6;

  @NonNull
  public final LinearLayout layoutOtp;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  public FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etNum1, @NonNull TextInputEditText etNum2,
      @NonNull TextInputEditText etNum3, @NonNull TextInputEditText etNum4,
      @NonNull TextInputEditText etNum5, @NonNull TextInputEditText etNum6,
      @NonNull AppCompatImageView imgOtpErrorInfoHint, @NonNull TextInputLayout layoutEtNum1,
      @NonNull TextInputLayout layoutEtNum2, @NonNull TextInputLayout layoutEtNum3,
      @NonNull TextInputLayout layoutEtNum4, @NonNull TextInputLayout layoutEtNum5,
      @NonNull TextInputLayout layoutEtNum6, @NonNull LinearLayout layoutOtp,
      @NonNull TextView tvCaption, @NonNull TextView tvCountdown, @NonNull TextView tvDetail,
      @NonNull TextView tvError, @NonNull TextView tvResend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etNum1 = etNum1;
    this.etNum2 = etNum2;
    this.etNum3 = etNum3;
    this.etNum4 = etNum4;
    this.etNum5 = etNum5;
    this.etNum6 = etNum6;
    this.imgOtpErrorInfoHint = imgOtpErrorInfoHint;
    this.layoutEtNum1 = layoutEtNum1;
    this.layoutEtNum2 = layoutEtNum2;
    this.layoutEtNum3 = layoutEtNum3;
    this.layoutEtNum4 = layoutEtNum4;
    this.layoutEtNum5 = layoutEtNum5;
    this.layoutEtNum6 = layoutEtNum6;
    this.layoutOtp = layoutOtp;
    this.tvCaption = tvCaption;
    this.tvCountdown = tvCountdown;
    this.tvDetail = tvDetail;
    this.tvError = tvError;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to parent without adding the view. The call therefore returns the layout root itself
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before binding; parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step assigns id first and then searches the children of rootView; the first null breaks
    // out of the block, skipping every later lookup and the constructor. Lookups run in field
    // order, so if both btn_next and tv_title are missing, only btn_next is reported.
    missingId: {
      id = R.ViewIds.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.ViewIds.et_num_1;
      TextInputEditText etNum1 = ViewBindings.findChildViewById(rootView, id);
      if (etNum1 == null) {
        break missingId;
      }

      id = R.ViewIds.et_num_2;
      TextInputEditText etNum2 = ViewBindings.findChildViewById(rootView, id);
      if (etNum2 == null) {
        break missingId;
      }

      id = R.ViewIds.et_num_3;
      TextInputEditText etNum3 = ViewBindings.findChildViewById(rootView, id);
      if (etNum3 == null) {
        break missingId;
      }

      id = R.ViewIds.et_num_4;
      TextInputEditText etNum4 = ViewBindings.findChildViewById(rootView, id);
      if (etNum4 == null) {
        break missingId;
      }

      id = R.ViewIds.et_num_5;
      TextInputEditText etNum5 = ViewBindings.findChildViewById(rootView, id);
      if (etNum5 == null) {
        break missingId;
      }

      id = R.ViewIds.et_num_6;
      TextInputEditText etNum6 = ViewBindings.findChildViewById(rootView, id);
      if (etNum6 == null) {
        break missingId;
      }

      id = R.ViewIds.img_otp_error_info_hint;
      AppCompatImageView imgOtpErrorInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (imgOtpErrorInfoHint == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_num_1;
      TextInputLayout layoutEtNum1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNum1 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_num_2;
      TextInputLayout layoutEtNum2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNum2 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_num_3;
      TextInputLayout layoutEtNum3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNum3 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_num_4;
      TextInputLayout layoutEtNum4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNum4 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_num_5;
      TextInputLayout layoutEtNum5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNum5 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_et_num_6;
      TextInputLayout layoutEtNum6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtNum6 == null) {
        break missingId;
      }

      id = R.ViewIds.layout_otp;
      LinearLayout layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.ViewIds.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.ViewIds.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.ViewIds.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new FragmentOtpBinding((ConstraintLayout) rootView, btnNext, etNum1, etNum2, etNum3,
          etNum4, etNum5, etNum6, imgOtpErrorInfoHint, layoutEtNum1, layoutEtNum2, layoutEtNum3,
          layoutEtNum4, layoutEtNum5, layoutEtNum6, layoutOtp, tvCaption, tvCountdown, tvDetail,
          tvError, tvResend, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example com.zalvator.app:id/et_num_3,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
