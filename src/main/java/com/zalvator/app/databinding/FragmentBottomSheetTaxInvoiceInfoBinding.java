/*
 * Binds the tax invoice bottom sheet layout to typed fields, so callers reach its buttons,
 * validated inputs, labels, divider views and warning area without looking each one up. A caller
 * either uses inflate, which builds the view tree from the layout resource and hands its root to
 * bind, or calls bind directly on a tree that already exists. bind resolves each child by ID and
 * either returns an instance with every field set or throws. A partly bound instance never comes
 * out of bind. The instance holds only view references and keeps no other state.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.zalvator.order.component.ValidatableEditText;
import com.zalvator.app.util.view.ValidatablePhoneEditText;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot; every field is public
 * and final and is assigned once in the constructor.
 */
public final class FragmentBottomSheetTaxInvoiceInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout taxInvoiceInfoRoot;

  /**
   * When built through bind, this holds the same instance as taxInvoiceInfoRoot. It differs only
   * if the public constructor is called directly with two different views.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btTaxRemove;

  @NonNull
  public final MaterialButton btTaxSave;

  @NonNull
  public final ConstraintLayout clTaxInvoiceInfo;

  /**
   * Declared as ValidatableEditText, while etCodeOfTax below is a plain AppCompatEditText, so the
   * layout must use matching classes for these IDs.
   */
  @NonNull
  public final ValidatableEditText etCIDOfTax;

  @NonNull
  public final AppCompatEditText etCodeOfTax;

  @NonNull
  public final ValidatableEditText etNameOfTax;

  @NonNull
  public final ValidatablePhoneEditText etPhoneOfTax;

  @NonNull
  public final AppCompatImageView ivAddressOfTax;

  @NonNull
  public final AppCompatImageView ivTaxInvoice;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutTaxId;

  @NonNull
  public final FlexboxLayout layoutWarning;

  @NonNull
  public final View lineAddressOfTax;

  @NonNull
  public final View lineCIDOfTax;

  @NonNull
  public final View lineOfNameTax;

  @NonNull
  public final View linePhoneOfTax;

  @NonNull
  public final TextView textTaxAddress;

  @NonNull
  public final TextView textTaxTitle;

  @NonNull
  public final TextView tvAddressOfTax;

  @NonNull
  public final TextView tvCIDOfTax;

  @NonNull
  public final TextView tvCodeOfTax;

  @NonNull
  public final TextView tvErrorCIDOfTax;

  @NonNull
  public final TextView tvErrorValidatePhone;

  @NonNull
  public final TextView tvNameOfTax;

  @NonNull
  public final TextView tvPhoneOfTax;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final View viewTax;

  /**
   * Stores each argument as given and performs no checks. Any nulls passed here land in the fields
   * despite the annotations, so bind is the path that guarantees non-null views.
   */
  public FragmentBottomSheetTaxInvoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btTaxRemove,
      @NonNull MaterialButton btTaxSave, @NonNull ConstraintLayout clTaxInvoiceInfo,
      @NonNull ValidatableEditText etCIDOfTax, @NonNull AppCompatEditText etCodeOfTax,
      @NonNull ValidatableEditText etNameOfTax, @NonNull ValidatablePhoneEditText etPhoneOfTax,
      @NonNull AppCompatImageView ivAddressOfTax, @NonNull AppCompatImageView ivTaxInvoice,
      @NonNull ConstraintLayout layoutAddress, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutTaxId, @NonNull FlexboxLayout layoutWarning,
      @NonNull View lineAddressOfTax, @NonNull View lineCIDOfTax, @NonNull View lineOfNameTax,
      @NonNull View linePhoneOfTax, @NonNull TextView textTaxAddress,
      @NonNull TextView textTaxTitle, @NonNull TextView tvAddressOfTax,
      @NonNull TextView tvCIDOfTax, @NonNull TextView tvCodeOfTax,
      @NonNull TextView tvErrorCIDOfTax, @NonNull TextView tvErrorValidatePhone,
      @NonNull TextView tvNameOfTax, @NonNull TextView tvPhoneOfTax,
      @NonNull TextView tvWarningMessage, @NonNull View viewTax) {
    this.taxInvoiceInfoRoot = rootView;
    this.bottomSheet = bottomSheet;
    this.btTaxRemove = btTaxRemove;
    this.btTaxSave = btTaxSave;
    this.clTaxInvoiceInfo = clTaxInvoiceInfo;
    this.etCIDOfTax = etCIDOfTax;
    this.etCodeOfTax = etCodeOfTax;
    this.etNameOfTax = etNameOfTax;
    this.etPhoneOfTax = etPhoneOfTax;
    this.ivAddressOfTax = ivAddressOfTax;
    this.ivTaxInvoice = ivTaxInvoice;
    this.layoutAddress = layoutAddress;
    this.layoutPhone = layoutPhone;
    this.layoutTaxId = layoutTaxId;
    this.layoutWarning = layoutWarning;
    this.lineAddressOfTax = lineAddressOfTax;
    this.lineCIDOfTax = lineCIDOfTax;
    this.lineOfNameTax = lineOfNameTax;
    this.linePhoneOfTax = linePhoneOfTax;
    this.textTaxAddress = textTaxAddress;
    this.textTaxTitle = textTaxTitle;
    this.tvAddressOfTax = tvAddressOfTax;
    this.tvCIDOfTax = tvCIDOfTax;
    this.tvCodeOfTax = tvCodeOfTax;
    this.tvErrorCIDOfTax = tvErrorCIDOfTax;
    this.tvErrorValidatePhone = tvErrorValidatePhone;
    this.tvNameOfTax = tvNameOfTax;
    this.tvPhoneOfTax = tvPhoneOfTax;
    this.tvWarningMessage = tvWarningMessage;
    this.viewTax = viewTax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed as rootView, which is also the view stored in
    // bottomSheet when bind built this instance.
    return taxInvoiceInfoRoot;
  }

  @NonNull
  public static FragmentBottomSheetTaxInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetTaxInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and the root is attached by hand
    // below. parent is still passed so the root's layout params are built for it, and the value
    // handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_tax_invoice_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; otherwise this call throws a
      // NullPointerException before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetTaxInvoiceInfoBinding bind(@NonNull View rootView) {
    // The root layout doubles as the bottom sheet view.
    ConstraintLayout taxInvoiceInfoRoot = (ConstraintLayout) rootView;

    // Every step writes the ID it is about to look up into id before the lookup. When a lookup
    // fails, id therefore still holds that view's ID for the error message after the block.
    int id;
    // A labelled block: any break skips the return at its end and falls through to the throw
    // below, so the method leaves normally only through that return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing ID is
      // reported even when several are absent. For example, if btTaxRemove is found but btTaxSave
      // is not, id holds R.ViewIds.btTaxSave when the break runs.
      id = R.ViewIds.btTaxRemove;
      MaterialButton btTaxRemove = ViewBindings.findChildViewById(rootView, id);
      if (btTaxRemove == null) {
        break missingId;
      }

      id = R.ViewIds.btTaxSave;
      MaterialButton btTaxSave = ViewBindings.findChildViewById(rootView, id);
      if (btTaxSave == null) {
        break missingId;
      }

      id = R.ViewIds.clTaxInvoiceInfo;
      ConstraintLayout clTaxInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTaxInvoiceInfo == null) {
        break missingId;
      }

      id = R.ViewIds.etCIDOfTax;
      // The lookup result is assigned straight to the declared type. A view of an incompatible
      // class under this ID fails with a ClassCastException rather than with the missing-ID error.
      ValidatableEditText etCIDOfTax = ViewBindings.findChildViewById(rootView, id);
      if (etCIDOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.etCodeOfTax;
      AppCompatEditText etCodeOfTax = ViewBindings.findChildViewById(rootView, id);
      if (etCodeOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.etNameOfTax;
      ValidatableEditText etNameOfTax = ViewBindings.findChildViewById(rootView, id);
      if (etNameOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.etPhoneOfTax;
      ValidatablePhoneEditText etPhoneOfTax = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.ivAddressOfTax;
      AppCompatImageView ivAddressOfTax = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressOfTax == null) {
        break missingId;
      }

      // This field is looked up under a snake_case ID, unlike most of its neighbours, so renaming
      // iv_tax_invoice in the layout means changing this line and not just the field.
      id = R.ViewIds.iv_tax_invoice;
      AppCompatImageView ivTaxInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivTaxInvoice == null) {
        break missingId;
      }

      id = R.ViewIds.layoutAddress;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.ViewIds.layoutPhone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.ViewIds.layoutTaxId;
      LinearLayout layoutTaxId = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxId == null) {
        break missingId;
      }

      id = R.ViewIds.layoutWarning;
      FlexboxLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.ViewIds.lineAddressOfTax;
      View lineAddressOfTax = ViewBindings.findChildViewById(rootView, id);
      if (lineAddressOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.lineCIDOfTax;
      View lineCIDOfTax = ViewBindings.findChildViewById(rootView, id);
      if (lineCIDOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.lineOfNameTax;
      View lineOfNameTax = ViewBindings.findChildViewById(rootView, id);
      if (lineOfNameTax == null) {
        break missingId;
      }

      id = R.ViewIds.linePhoneOfTax;
      View linePhoneOfTax = ViewBindings.findChildViewById(rootView, id);
      if (linePhoneOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.textTaxAddress;
      TextView textTaxAddress = ViewBindings.findChildViewById(rootView, id);
      if (textTaxAddress == null) {
        break missingId;
      }

      id = R.ViewIds.textTaxTitle;
      TextView textTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaxTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tvAddressOfTax;
      TextView tvAddressOfTax = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.tvCIDOfTax;
      TextView tvCIDOfTax = ViewBindings.findChildViewById(rootView, id);
      if (tvCIDOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.tvCodeOfTax;
      TextView tvCodeOfTax = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.tvErrorCIDOfTax;
      TextView tvErrorCIDOfTax = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCIDOfTax == null) {
        break missingId;
      }

      // The error text view also uses a snake_case ID, tv_error_validate_phone, while its field
      // name is camel case.
      id = R.ViewIds.tv_error_validate_phone;
      TextView tvErrorValidatePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorValidatePhone == null) {
        break missingId;
      }

      id = R.ViewIds.tvNameOfTax;
      TextView tvNameOfTax = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.tvPhoneOfTax;
      TextView tvPhoneOfTax = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneOfTax == null) {
        break missingId;
      }

      id = R.ViewIds.tvWarningMessage;
      TextView tvWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.ViewIds.viewTax;
      View viewTax = ViewBindings.findChildViewById(rootView, id);
      if (viewTax == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as bottomSheet. Both
      // fields therefore point to one object, and changes through either one affect the other.
      return new FragmentBottomSheetTaxInvoiceInfoBinding(taxInvoiceInfoRoot,
          taxInvoiceInfoRoot, btTaxRemove, btTaxSave, clTaxInvoiceInfo, etCIDOfTax, etCodeOfTax,
          etNameOfTax, etPhoneOfTax, ivAddressOfTax, ivTaxInvoice, layoutAddress, layoutPhone,
          layoutTaxId, layoutWarning, lineAddressOfTax, lineCIDOfTax, lineOfNameTax, linePhoneOfTax,
          textTaxAddress, textTaxTitle, tvAddressOfTax, tvCIDOfTax, tvCodeOfTax, tvErrorCIDOfTax,
          tvErrorValidatePhone, tvNameOfTax, tvPhoneOfTax, tvWarningMessage, viewTax);
    }
    // Reached only after a break. getResourceName turns the numeric ID left in id into its full
    // package:type/entry name, so the message names the view instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by throwing, not by returning null, so a caller can never hold
    // an instance with an absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
