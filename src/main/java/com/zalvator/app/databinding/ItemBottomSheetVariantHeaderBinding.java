/*
 * Wraps the inflated item_bottom_sheet_variant_header layout in a typed object holding its
 * ConstraintLayout root, one image view and three text views, so callers skip repeated lookups.
 * Both inflate methods end in bind, which checks the four child ids in a fixed order and either
 * returns a binding with every field set or throws naming the first absent id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A view binding class for the layout 'item_bottom_sheet_variant_header.xml'.
 */
public final class ItemBottomSheetVariantHeaderBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the inflated root to
   * ConstraintLayout, so a layout with another root type would fail there with ClassCastException.
   */
  @NonNull public final ConstraintLayout root;

  @NonNull public final AppCompatImageView imgChevronDown;

  @NonNull public final TextView tvColon;

  @NonNull public final TextView tvSelect;

  @NonNull public final TextView tvTitle;

  public ItemBottomSheetVariantHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgChevronDown, @NonNull TextView tvColon,
      @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.imgChevronDown = imgChevronDown;
    this.tvColon = tvColon;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBottomSheetVariantHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetVariantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // inflated root itself comes back; passing attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_variant_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetVariantHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a break leaves id holding the first missing
    // view; with tv_colon absent, the block stops right after img_chevron_down is found and the
    // message names tv_colon.
    missingId: {
      id = R.id.img_chevron_down;
      AppCompatImageView imgChevronDown = ViewBindings.findChildViewById(rootView, id);
      if (imgChevronDown == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBottomSheetVariantHeaderBinding((ConstraintLayout) rootView, imgChevronDown,
          tvColon, tvSelect, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
