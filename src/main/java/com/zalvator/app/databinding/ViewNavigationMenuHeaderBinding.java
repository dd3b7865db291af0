/*
 * Binds a ConstraintLayout root holding a ShapeableImageView and one included layout, which bind
 * wraps in a ViewLanguagePickerBinding. The holder can be inflated directly, or bound onto an
 * existing included view as ViewNavigationMenuBinding.bind does. The same checks run on either
 * path.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewNavigationMenuHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgBackNavigation;

  @NonNull
  public final ViewLanguagePickerBinding includeViewLanguagePicker;

  public ViewNavigationMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgBackNavigation,
      @NonNull ViewLanguagePickerBinding includeViewLanguagePicker) {
    this.rootView = rootView;
    this.imgBackNavigation = imgBackNavigation;
    this.includeViewLanguagePicker = includeViewLanguagePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationMenuHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.img_back_navigation;
      // A view with this id but of a class other than ShapeableImageView fails with
      // ClassCastException on this assignment.
      ShapeableImageView imgBackNavigation = ViewBindings.findChildViewById(rootView, id);
      if (imgBackNavigation == null) {
        break missingId;
      }

      id = R.ViewIds.include_view_language_picker;
      View includeViewLanguagePicker = ViewBindings.findChildViewById(rootView, id);
      if (includeViewLanguagePicker == null) {
        break missingId;
      }
      // The found include view becomes the root of the nested binding. Any exception from that
      // bind passes out of this method unchanged, so the missing-id block below reports only this
      // layout's own two ids.
      ViewLanguagePickerBinding binding_includeViewLanguagePicker = ViewLanguagePickerBinding.bind(includeViewLanguagePicker);

      // When called from ViewNavigationMenuBinding, rootView is the view found there under
      // include_toolbar, so that view must be a ConstraintLayout for this cast to succeed.
      return new ViewNavigationMenuHeaderBinding((ConstraintLayout) rootView, imgBackNavigation,
          binding_includeViewLanguagePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
