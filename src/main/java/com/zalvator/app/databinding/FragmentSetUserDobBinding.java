/*
 * Binds the fragment_set_user_dob layout, exposing its next button, bottom bar, title and
 * description text, the etDate, etMonth and etYear AutoCompleteTextViews and three
 * TextInputLayouts under matching til ids. bind finds the ten children in a fixed order and builds
 * the binding only when every lookup succeeds. The first null ends the search and is thrown by
 * resource name. The inflate overloads create the tree and attach it on request before delegating
 * to bind. bind can also be called on a view inflated elsewhere, provided its root is a
 * ConstraintLayout.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvator.app.R;

public final class FragmentSetUserDobBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AutoCompleteTextView etDate;

  @NonNull
  public final AutoCompleteTextView etMonth;

  @NonNull
  public final AutoCompleteTextView etYear;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final TextInputLayout tilYear;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public FragmentSetUserDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull AutoCompleteTextView etDate,
      @NonNull AutoCompleteTextView etMonth, @NonNull AutoCompleteTextView etYear,
      @NonNull ConstraintLayout layoutBottomBar, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilMonth, @NonNull TextInputLayout tilYear,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etDate = etDate;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.layoutBottomBar = layoutBottomBar;
    this.tilDate = tilDate;
    this.tilMonth = tilMonth;
    this.tilYear = tilYear;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetUserDobBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetUserDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. addView then attaches it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_set_user_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetUserDobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The three et fields are looked up before the til layouts, so with etDate and tilDate both
      // missing the error names et_date.
      id = R.id.et_date;
      AutoCompleteTextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.et_month;
      AutoCompleteTextView etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_year;
      AutoCompleteTextView etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      // layout_bottom_bar is checked between the et and til lookups, so a missing bottom bar is
      // reported before any TextInputLayout is tried.
      id = R.id.layout_bottom_bar;
      ConstraintLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.til_date;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.id.til_month;
      TextInputLayout tilMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilMonth == null) {
        break missingId;
      }

      id = R.id.til_year;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several adjacent parameters
      // share a type, so a swapped pair would still compile and bind the wrong views.
      return new FragmentSetUserDobBinding((ConstraintLayout) rootView, btnNext, etDate, etMonth,
          etYear, layoutBottomBar, tilDate, tilMonth, tilYear, tvDescription, tvTitle);
    }
    // Suppose every view through til_month is found but til_year is missing. Then id is
    // R.id.til_year here and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
