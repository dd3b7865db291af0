/*
 * Binds the view_address_selection layout. Inflate builds the layout and passes its root to bind,
 * which resolves six required children by id. Bind returns them, with the root, in one object
 * whose fields never change. A missing child stops bind with a NullPointerException naming that
 * child's resource, so callers get either a full binding or none.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

/**
 * root and layoutAddress2 hold the same LinearLayoutCompat, because bind fills both from rootView.
 */
public final class ViewAddressSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat layoutAddress2;

  @NonNull
  public final TextInputLayoutExtended menuAddress;

  @NonNull
  public final TextInputLayoutExtended menuPostalCode;

  @NonNull
  public final AppCompatAutoCompleteTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAddressSelectionTitle;

  @NonNull
  public final AppCompatAutoCompleteTextView tvPostCode;

  @NonNull
  public final AppCompatTextView tvPostalCodeTitle;

  public ViewAddressSelectionBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat layoutAddress2, @NonNull TextInputLayoutExtended menuAddress,
      @NonNull TextInputLayoutExtended menuPostalCode,
      @NonNull AppCompatAutoCompleteTextView tvAddress,
      @NonNull AppCompatTextView tvAddressSelectionTitle,
      @NonNull AppCompatAutoCompleteTextView tvPostCode,
      @NonNull AppCompatTextView tvPostalCodeTitle) {
    this.root = root;
    this.layoutAddress2 = layoutAddress2;
    this.menuAddress = menuAddress;
    this.menuPostalCode = menuPostalCode;
    this.tvAddress = tvAddress;
    this.tvAddressSelectionTitle = tvAddressSelectionTitle;
    this.tvPostCode = tvPostCode;
    this.tvPostalCodeTitle = tvPostalCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewAddressSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout parameters; attaching is left to
    // addView below. That means attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_address_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressSelectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // layoutAddress2 is the root itself, not a child lookup, so it can't be missing and is taken
      // before any id is set. A root that is not a LinearLayoutCompat throws ClassCastException
      // here, before any search.
      LinearLayoutCompat layoutAddress2 = (LinearLayoutCompat) rootView;

      // The six lookups run in this order and stop at the first null, so id then names only that
      // view. If tv_post_code were absent, the four lookups before it succeed and the message
      // reports tv_post_code.
      id = R.ViewIds.menu_address;
      TextInputLayoutExtended menuAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuAddress == null) {
        break missingId;
      }

      id = R.ViewIds.menu_postal_code;
      TextInputLayoutExtended menuPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (menuPostalCode == null) {
        break missingId;
      }

      id = R.ViewIds.tv_address;
      AppCompatAutoCompleteTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_address_selection_title;
      AppCompatTextView tvAddressSelectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSelectionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_post_code;
      AppCompatAutoCompleteTextView tvPostCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCode == null) {
        break missingId;
      }

      id = R.ViewIds.tv_postal_code_title;
      AppCompatTextView tvPostalCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCodeTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the root field; it is the same object as
      // layoutAddress2.
      return new ViewAddressSelectionBinding((LinearLayoutCompat) rootView, layoutAddress2,
          menuAddress, menuPostalCode, tvAddress, tvAddressSelectionTitle, tvPostCode,
          tvPostalCodeTitle);
    }
    // Only a break reaches this line, with id set to the first missing view; getResourceName turns
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
