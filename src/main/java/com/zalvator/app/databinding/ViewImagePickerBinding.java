/*
 * Binds the view_image_picker layout: a ConstraintLayout root with camera and multiple-selection
 * images, each inside its own MaterialCardView, plus an action LinearLayout, a gallery
 * RecyclerView and a folder text. The inflate overloads create the tree and pass it to bind. bind
 * verifies the seven children in a fixed order and builds the binding only if every one exists;
 * otherwise it throws with the first missing view's resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewImagePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivCamera and layoutIvCamera are looked up separately and bound to separate fields, each under
   * its own id.
   */
  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final AppCompatImageView ivMultiple;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final MaterialCardView layoutIvCamera;

  @NonNull
  public final MaterialCardView layoutIvMultiple;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final AppCompatTextView tvFolder;

  /**
   * Stores the eight references without validation. The guarantee that none is missing comes from
   * bind.
   */
  public ViewImagePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCamera, @NonNull AppCompatImageView ivMultiple,
      @NonNull LinearLayout layoutAction, @NonNull MaterialCardView layoutIvCamera,
      @NonNull MaterialCardView layoutIvMultiple, @NonNull RecyclerView rvGallery,
      @NonNull AppCompatTextView tvFolder) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivMultiple = ivMultiple;
    this.layoutAction = layoutAction;
    this.layoutIvCamera = layoutIvCamera;
    this.layoutIvMultiple = layoutIvMultiple;
    this.rvGallery = rvGallery;
    this.tvFolder = tvFolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params during inflation, but the view is attached only
    // afterwards, and only when attachToParent is true. In that case parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.view_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first sets id and then breaks out on null, so the exception always names the
   * earliest absent view in the order ivCamera, ivMultiple, layoutAction, layoutIvCamera,
   * layoutIvMultiple, rvGallery, tvFolder. For example, if rv_gallery and tv_folder are both
   * absent, the message names rv_gallery, because the search stops there.
   */
  @NonNull
  public static ViewImagePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_camera;
      // ivCamera and ivMultiple share a type, as do the two card views, so a swapped id at any of
      // these lookups would still compile.
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.ViewIds.iv_multiple;
      AppCompatImageView ivMultiple = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.ViewIds.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.ViewIds.layout_iv_camera;
      MaterialCardView layoutIvCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvCamera == null) {
        break missingId;
      }

      id = R.ViewIds.layout_iv_multiple;
      MaterialCardView layoutIvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvMultiple == null) {
        break missingId;
      }

      id = R.ViewIds.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.ViewIds.tv_folder;
      AppCompatTextView tvFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvFolder == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ViewImagePickerBinding((ConstraintLayout) rootView, ivCamera, ivMultiple,
          layoutAction, layoutIvCamera, layoutIvMultiple, rvGallery, tvFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws with the view's resource name, so the failure points to the exact entry the layout
    // lacks rather than to a null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
