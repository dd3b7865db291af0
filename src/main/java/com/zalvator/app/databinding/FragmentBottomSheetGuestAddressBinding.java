/*
 * Binds the guest address bottom sheet layout to typed fields under a ConstraintLayout root. The
 * address section is exposed as a nested ViewAddressBinding rather than as a raw view. The inflate
 * overloads create the layout and then defer to bind. bind checks the submit button, the second
 * address layout and the included address view in order, and throws on the first one that is
 * missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentBottomSheetGuestAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this field and rootView refer to one view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout layoutAddress2;

  /**
   * Built by ViewAddressBinding.bind from the included view, so the child views of that section
   * are reached through this nested binding.
   */
  @NonNull
  public final ViewAddressBinding viewAddress;

  public FragmentBottomSheetGuestAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnSubmit,
      @NonNull LinearLayout layoutAddress2, @NonNull ViewAddressBinding viewAddress) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.layoutAddress2 = layoutAddress2;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetGuestAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetGuestAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; addView below attaches it
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_guest_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetGuestAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layoutAddress2;
      LinearLayout layoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress2 == null) {
        break missingId;
      }

      // The included view is first found as a plain View, so its presence is checked here before
      // it is handed to the nested binding.
      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged.
      ViewAddressBinding binding_viewAddress = ViewAddressBinding.bind(viewAddress);

      // Reached only after all three lookups have succeeded.
      return new FragmentBottomSheetGuestAddressBinding((ConstraintLayout) rootView, bottomSheet,
          btnSubmit, layoutAddress2, binding_viewAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
