/*
 * Holds typed references to the views of the view_address layout. The inflate overloads create the
 * layout from a LayoutInflater and hand the new root to bind. Bind finds four required child views
 * by id and wraps them, with the root, in one object. Callers either inflate fresh or call bind on
 * a view tree that already holds this layout. Both paths end in bind, so a missing child fails the
 * same way.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zalvator.app.R;
import com.zalvator.app.util.view.ValidateAbleAutoCompleteTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ViewAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ValidateAbleAutoCompleteTextView layoutPostCode;

  @NonNull
  public final TextInputLayout menuAddress;

  @NonNull
  public final TextInputLayout menuPostalCode;

  @NonNull
  public final ValidateAbleAutoCompleteTextView tvAddress;

  public ViewAddressBinding(@NonNull LinearLayout root,
      @NonNull ValidateAbleAutoCompleteTextView layoutPostCode,
      @NonNull TextInputLayout menuAddress, @NonNull TextInputLayout menuPostalCode,
      @NonNull ValidateAbleAutoCompleteTextView tvAddress) {
    this.root = root;
    this.layoutPostCode = layoutPostCode;
    this.menuAddress = menuAddress;
    this.menuPostalCode = menuPostalCode;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only lends layout parameters, and the root is
    // added once on the next lines. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.view_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddressBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    // For example, if menuAddress is absent, the later lookups never run and the message names
    // that resource.
    missingId: {
      id = R.ViewIds.layout_post_code;
      ValidateAbleAutoCompleteTextView layoutPostCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostCode == null) {
        break missingId;
      }

      id = R.ViewIds.menuAddress;
      TextInputLayout menuAddress = ViewBindings.findChildViewById(rootView, id);
      if (menuAddress == null) {
        break missingId;
      }

      id = R.ViewIds.menuPostalCode;
      TextInputLayout menuPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (menuPostalCode == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddress;
      ValidateAbleAutoCompleteTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewAddressBinding((LinearLayout) rootView, layoutPostCode, menuAddress,
          menuPostalCode, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
