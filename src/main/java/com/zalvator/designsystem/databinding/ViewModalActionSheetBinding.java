/*
 * Binds the view_modal_action_sheet layout, whose ConstraintLayout root holds an included action
 * item, a LinearLayout and a MaterialCardView. bind resolves each of these by id in a fixed order
 * and hands the included item to ViewModalActionItemBinding.bind. It stops at the first absent
 * view with an exception naming that view's id. inflate only creates the tree and defers to bind.
 */
package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.designsystem.R;

public final class ViewModalActionSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewModalActionItemBinding includeActionItem;

  @NonNull
  public final LinearLayout layoutActionItem;

  @NonNull
  public final MaterialCardView layoutNegative;

  public ViewModalActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewModalActionItemBinding includeActionItem,
      @NonNull LinearLayout layoutActionItem, @NonNull MaterialCardView layoutNegative) {
    this.rootView = rootView;
    this.includeActionItem = includeActionItem;
    this.layoutActionItem = layoutActionItem;
    this.layoutNegative = layoutNegative;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModalActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModalActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_modal_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModalActionSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_action_item;
      View includeActionItem = ViewBindings.findChildViewById(rootView, id);
      if (includeActionItem == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. An included item that lacks its icon or
      // text therefore throws from there, naming that inner id, even when the views below are
      // present too.
      ViewModalActionItemBinding binding_includeActionItem = ViewModalActionItemBinding.bind(includeActionItem);

      id = R.id.layout_action_item;
      LinearLayout layoutActionItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionItem == null) {
        break missingId;
      }

      id = R.id.layout_negative;
      MaterialCardView layoutNegative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegative == null) {
        break missingId;
      }

      return new ViewModalActionSheetBinding((ConstraintLayout) rootView, binding_includeActionItem,
          layoutActionItem, layoutNegative);
    }
    // For example, a missing layout_negative leaves id at R.id.layout_negative, so the message
    // ends with that view's full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
