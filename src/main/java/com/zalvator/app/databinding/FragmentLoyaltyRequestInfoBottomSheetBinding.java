/*
 * Wraps the views of the fragment_loyalty_request_info_bottom_sheet layout in typed final fields
 * so callers skip repeated view lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each required child by id and builds the binding only when every
 * child is found; otherwise it throws, naming the first id that is missing. bind can also be
 * called directly on a view inflated elsewhere.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentLoyaltyRequestInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatImageView imgGiftBox;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBar;

  /**
   * Stores the views exactly as given, with no checks. Only bind guarantees that each view was
   * found, so a caller using this constructor directly must supply non-null views itself.
   */
  public FragmentLoyaltyRequestInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOk, @NonNull AppCompatImageView imgGiftBox,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBar) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgGiftBox = imgGiftBox;
    this.tvTitle = tvTitle;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyRequestInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoyaltyRequestInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, while
    // attachToRoot stays false. Attachment then happens only through the addView below, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.fragment_loyalty_request_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyRequestInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the view that was not
    // found. The search stops at the first miss: if btn_ok is present but img_gift_box is absent,
    // tv_title and view_bar are never looked up.
    missingId: {
      id = R.ViewIds.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.ViewIds.img_gift_box;
      AppCompatImageView imgGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBox == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new FragmentLoyaltyRequestInfoBottomSheetBinding((ConstraintLayout) rootView, btnOk,
          imgGiftBox, tvTitle, viewBar);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/name form, so the exception message names the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
