/*
 * Binds the item_selected_room_type layout: a ConstraintLayout root with a ChipGroup and a
 * HorizontalScrollView, both required. bind finds them once and keeps them in final fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zalvator.app.R;

public final class ItemSelectedRoomTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Material ChipGroup found by id chip_filter. bind throws ClassCastException if that id
   * belongs to a view of another class.
   */
  @NonNull
  public final ChipGroup chipFilter;

  @NonNull
  public final HorizontalScrollView svFilter;

  public ItemSelectedRoomTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipFilter, @NonNull HorizontalScrollView svFilter) {
    this.rootView = rootView;
    this.chipFilter = chipFilter;
    this.svFilter = svFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no layout params from a container and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards. So a true flag with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_selected_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedRoomTypeBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.chip_filter;
      ChipGroup chipFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipFilter == null) {
        break missingId;
      }

      // Checked second, so it is named in the error only when chip_filter was found.
      id = R.id.sv_filter;
      HorizontalScrollView svFilter = ViewBindings.findChildViewById(rootView, id);
      if (svFilter == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type throws
      // ClassCastException after both lookups pass.
      return new ItemSelectedRoomTypeBinding((ConstraintLayout) rootView, chipFilter, svFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
