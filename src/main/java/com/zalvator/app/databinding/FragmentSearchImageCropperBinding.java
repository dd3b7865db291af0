/*
 * Gives typed access to the fragment_search_image_cropper views: a search button, a CropImageView
 * and a description text, under a ConstraintLayout root. inflate builds the tree from the layout
 * and hands it to bind, which looks each view up by id and returns a binding only when all three
 * are present, otherwise throwing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.zalvator.simplecropview.CropImageView;

public final class FragmentSearchImageCropperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final CropImageView imgContent;

  @NonNull
  public final AppCompatTextView tvDescription;

  public FragmentSearchImageCropperBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull CropImageView imgContent,
      @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.imgContent = imgContent;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchImageCropperBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchImageCropperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the root afterwards rather than attaching during inflation keeps the returned view
    // the layout's root; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_search_image_cropper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchImageCropperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Checked in the order btn_search, img_content, tv_description; if both img_content and
    // tv_description are missing, the error names img_content.
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.img_content;
      CropImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root cast happens only once every child lookup succeeded.
      return new FragmentSearchImageCropperBinding((ConstraintLayout) rootView, btnSearch,
          imgContent, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
