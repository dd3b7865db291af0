package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ItemFeedFilterSortingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDummy;

  @NonNull
  public final MaterialButton btnGrid;

  @NonNull
  public final MaterialButton btnLinear;

  /**
   * Looked up separately from the buttons. Whether btnGrid and btnLinear sit inside this group is
   * decided by the layout, not by this code.
   */
  @NonNull
  public final MaterialButtonToggleGroup btnToggleGroup;

  /**
   * Declared with a type from the design system module, so the layout's view with this id must be
   * that type or a subclass of it for the assignment to hold.
   */
  @NonNull
  public final TextInputLayoutExtended menu;

  public ItemFeedFilterSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDummy, @NonNull MaterialButton btnGrid,
      @NonNull MaterialButton btnLinear, @NonNull MaterialButtonToggleGroup btnToggleGroup,
      @NonNull TextInputLayoutExtended menu) {
    this.rootView = rootView;
    this.btnDummy = btnDummy;
    this.btnGrid = btnGrid;
    this.btnLinear = btnLinear;
    this.btnToggleGroup = btnToggleGroup;
    this.menu = menu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedFilterSortingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, leaving the root without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedFilterSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater. The parent is still
    // given so layout params can be built, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_feed_filter_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedFilterSortingBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared throw after this block, with id set to the failing
    // lookup.
    missingId: {
      id = R.ViewIds.btn_dummy;
      MaterialButton btnDummy = ViewBindings.findChildViewById(rootView, id);
      if (btnDummy == null) {
        break missingId;
      }

      id = R.ViewIds.btn_grid;
      MaterialButton btnGrid = ViewBindings.findChildViewById(rootView, id);
      if (btnGrid == null) {
        break missingId;
      }

      id = R.ViewIds.btn_linear;
      MaterialButton btnLinear = ViewBindings.findChildViewById(rootView, id);
      if (btnLinear == null) {
        break missingId;
      }

      id = R.ViewIds.btn_toggle_group;
      MaterialButtonToggleGroup btnToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleGroup == null) {
        break missingId;
      }

      // The last lookup. Reaching it means all four buttons and the group were found.
      id = R.ViewIds.menu;
      TextInputLayoutExtended menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      // ClassCastException results if the given root is not a ConstraintLayout.
      return new ItemFeedFilterSortingBinding((ConstraintLayout) rootView, btnDummy, btnGrid,
          btnLinear, btnToggleGroup, menu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
