/*
 * Wraps the date-of-birth edit screen's layout so callers reach its three AutoCompleteTextView
 * fields, their three TextInputLayout wrappers, the app bar and the nested toolbar binding through
 * final fields instead of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.activity_profile_edit_dob and always pass it to bind. bind finds every required child
 * by id and either returns a filled instance or throws, naming the first id it could not find. An
 * instance holds only the views it is given.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.zalvator.app.R;

public final class ActivityProfileEditDobBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AutoCompleteTextView etDate;

  @NonNull
  public final AutoCompleteTextView etMonth;

  @NonNull
  public final AutoCompleteTextView etYear;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppBarLayout layoutToolbar;

  @NonNull
  public final TextInputLayout tilDate;

  @NonNull
  public final TextInputLayout tilMonth;

  @NonNull
  public final TextInputLayout tilYear;

  /**
   * Stores the views exactly as passed, with no null or type checks; bind verifies that each one
   * exists before calling this.
   */
  public ActivityProfileEditDobBinding(@NonNull CoordinatorLayout root,
      @NonNull AutoCompleteTextView etDate, @NonNull AutoCompleteTextView etMonth,
      @NonNull AutoCompleteTextView etYear, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull AppBarLayout layoutToolbar, @NonNull TextInputLayout tilDate,
      @NonNull TextInputLayout tilMonth, @NonNull TextInputLayout tilYear) {
    this.root = root;
    this.etDate = etDate;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.includeToolbar = includeToolbar;
    this.layoutToolbar = layoutToolbar;
    this.tilDate = tilDate;
    this.tilMonth = tilMonth;
    this.tilYear = tilYear;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityProfileEditDobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to be resolved against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileEditDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams apply to the root, and attaching is left to
    // addView below, so bind always receives the layout root itself; attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile_edit_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditDobBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this labeled block, so the code after it runs only
    // when a break fires. Lookups run in a fixed order and the first miss wins: if et_month and
    // til_year were both absent, the message would name et_month.
    missingId: {
      id = R.ViewIds.et_date;
      AutoCompleteTextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.ViewIds.et_month;
      AutoCompleteTextView etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.ViewIds.et_year;
      AutoCompleteTextView etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is bound as its own ViewToolbarBinding, and that binding, not the raw View,
      // goes into the includeToolbar field.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.layout_toolbar;
      AppBarLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.til_date;
      TextInputLayout tilDate = ViewBindings.findChildViewById(rootView, id);
      if (tilDate == null) {
        break missingId;
      }

      id = R.ViewIds.til_month;
      TextInputLayout tilMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilMonth == null) {
        break missingId;
      }

      id = R.ViewIds.til_year;
      TextInputLayout tilYear = ViewBindings.findChildViewById(rootView, id);
      if (tilYear == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout without a check, so a layout with another root type
      // fails here with ClassCastException rather than with the missing-view message.
      return new ActivityProfileEditDobBinding((CoordinatorLayout) rootView, etDate, etMonth,
          etYear, binding_includeToolbar, layoutToolbar, tilDate, tilMonth, tilYear);
    }
    // getResourceName turns the id into its resource name for the message, for example
    // "com.zalvator.app:id/et_year".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
