/*
 * Binds the item_list_bottom_sheet_dialog layout, exposing its root LinearLayout and the btnChoice
 * button as typed fields. inflate builds the tree and calls bind, which checks that the button
 * exists. bind returns the binding if it does and otherwise throws a NullPointerException naming
 * btn_choice.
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

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ItemListBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChoice;

  public ItemListBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChoice) {
    this.rootView = rootView;
    this.btnChoice = btnChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params; the optional addView
    // is what attaches the row.
    View root = inflater.inflate(R.layout.item_list_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBottomSheetDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its id for the error message.
    int id;
    missingId: {
      // The id is recorded before the lookup so the error path below can turn it into a resource
      // name.
      id = R.ViewIds.btn_choice;
      MaterialButton btnChoice = ViewBindings.findChildViewById(rootView, id);
      if (btnChoice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemListBottomSheetDialogBinding((LinearLayout) rootView, btnChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
