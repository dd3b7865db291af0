/*
 * Gives typed references to the views of the image picker bottom sheet layout, including a nested
 * binding for its included gallery section. Both inflate overloads create the layout and pass the
 * root to bind, which checks three children in order and fails on the first one absent.
 */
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
import com.zalvator.app.R;

@SuppressWarnings("all")
public final class FragmentBottomSheetImagePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Wraps the included gallery view rather than exposing it raw, so its own children are reached
   * through this nested binding.
   */
  @NonNull
  public final ViewImagePickerBinding includeGallery;

  @NonNull
  public final View viewBar;

  public FragmentBottomSheetImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull MaterialButton btnSubmit,
      @NonNull ViewImagePickerBinding includeGallery, @NonNull View viewBar) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSubmit = btnSubmit;
    this.includeGallery = includeGallery;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below when requested, and then
    // the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetImagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself stands for the sheet, so no lookup or null check is needed for it; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include_gallery;
      View includeGallery = ViewBindings.findChildViewById(rootView, id);
      if (includeGallery == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      ViewImagePickerBinding binding_includeGallery = ViewImagePickerBinding.bind(includeGallery);

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new FragmentBottomSheetImagePickerBinding((ConstraintLayout) rootView, bottomSheet,
          btnSubmit, binding_includeGallery, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
