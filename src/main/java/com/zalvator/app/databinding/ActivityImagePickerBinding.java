/*
 * Binds the image picker layout. inflate creates activity_image_picker and passes its root to
 * bind. bind resolves nine children by id, wraps the two included sub-layouts in their own binding
 * objects, and keeps everything in final fields. The root also fills layoutImagePicker, so that
 * field and rootView hold one object. The root must be a LinearLayoutCompat that contains every
 * id, or bind throws.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;
import com.zalvator.component.focusview.FocusView;
import com.yashoid.instacropper.InstaCropperView;

public final class ActivityImagePickerBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the incoming view to LinearLayoutCompat to
   * fill it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding object for the included gallery layout, built by ViewImagePickerBinding.bind from the
   * view found under include_gallery.
   */
  @NonNull
  public final ViewImagePickerBinding includeGallery;

  /**
   * Binding object for the included toolbar layout, built by ViewToolbarBinding.bind from the view
   * found under include_toolbar.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivScale;

  @NonNull
  public final CollapsingToolbarLayout layoutCollapsingToolbar;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutImagePicker;

  @NonNull
  public final FrameLayout layoutMultipleViewCrop;

  @NonNull
  public final MaterialCardView layoutScale;

  @NonNull
  public final InstaCropperView viewCrop;

  @NonNull
  public final FocusView viewFocus;

  public ActivityImagePickerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewImagePickerBinding includeGallery,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull AppCompatImageView ivScale,
      @NonNull CollapsingToolbarLayout layoutCollapsingToolbar,
      @NonNull LinearLayoutCompat layoutImagePicker, @NonNull FrameLayout layoutMultipleViewCrop,
      @NonNull MaterialCardView layoutScale, @NonNull InstaCropperView viewCrop,
      @NonNull FocusView viewFocus) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.includeGallery = includeGallery;
    this.includeToolbar = includeToolbar;
    this.ivScale = ivScale;
    this.layoutCollapsingToolbar = layoutCollapsingToolbar;
    this.layoutImagePicker = layoutImagePicker;
    this.layoutMultipleViewCrop = layoutMultipleViewCrop;
    this.layoutScale = layoutScale;
    this.viewCrop = viewCrop;
    this.viewFocus = viewFocus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root itself, not parent, and bind receives the
    // right view. attachToParent true then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePickerBinding bind(@NonNull View rootView) {
    // Resolve each required child in order; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the return to the throw below, with id set to whichever lookup last
    // failed.
    missingId: {
      id = R.ViewIds.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.ViewIds.include_gallery;
      // The include is first fetched as a plain View and null-checked. Only then is it handed to
      // the nested bind, so a missing include is still reported as include_gallery.
      View includeGallery = ViewBindings.findChildViewById(rootView, id);
      if (includeGallery == null) {
        break missingId;
      }
      ViewImagePickerBinding binding_includeGallery = ViewImagePickerBinding.bind(includeGallery);

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.iv_scale;
      AppCompatImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.ViewIds.layout_collapsing_toolbar;
      CollapsingToolbarLayout layoutCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollapsingToolbar == null) {
        break missingId;
      }

      // This step reuses the root, so it has no lookup and cannot break to the throw. id still
      // holds layout_collapsing_toolbar here, but it is reassigned before the next check.
      LinearLayoutCompat layoutImagePicker = (LinearLayoutCompat) rootView;

      id = R.ViewIds.layout_multiple_view_crop;
      FrameLayout layoutMultipleViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultipleViewCrop == null) {
        break missingId;
      }

      id = R.ViewIds.layout_scale;
      MaterialCardView layoutScale = ViewBindings.findChildViewById(rootView, id);
      if (layoutScale == null) {
        break missingId;
      }

      id = R.ViewIds.view_crop;
      InstaCropperView viewCrop = ViewBindings.findChildViewById(rootView, id);
      if (viewCrop == null) {
        break missingId;
      }

      id = R.ViewIds.view_focus;
      FocusView viewFocus = ViewBindings.findChildViewById(rootView, id);
      if (viewFocus == null) {
        break missingId;
      }

      return new ActivityImagePickerBinding((LinearLayoutCompat) rootView, appbar,
          binding_includeGallery, binding_includeToolbar, ivScale, layoutCollapsingToolbar,
          layoutImagePicker, layoutMultipleViewCrop, layoutScale, viewCrop, viewFocus);
    }
    // Builds the message from the resource name of the id that failed. For example, if view_crop
    // is absent, the message names view_crop and view_focus is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
