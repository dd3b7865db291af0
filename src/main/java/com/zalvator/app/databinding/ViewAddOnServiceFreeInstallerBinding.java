/*
 * Binds the free-installer add-on layout to typed fields. inflate builds the tree, and bind
 * requires the layout_service container under a ConstraintLayout root. It returns both in one
 * binding or throws with the missing view's resource name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.view_add_on_service_free_installer}.
 */
public final class ViewAddOnServiceFreeInstallerBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with the identifier {@code R.ViewIds.layout_service}.
   */
  @NonNull
  public final LinearLayoutCompat layoutService;

  /**
   * Stores both views without checking them; bind supplies the verified ones.
   */
  public ViewAddOnServiceFreeInstallerBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat layoutService) {
    this.root = root;
    this.layoutService = layoutService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewAddOnServiceFreeInstallerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddOnServiceFreeInstallerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so bind gets this layout's root. The addView below then
    // attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_on_service_free_installer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddOnServiceFreeInstallerBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // id is assigned before the lookup so the message after the break can name layout_service.
    missingId: {
      id = R.ViewIds.layout_service;
      LinearLayoutCompat layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      // Reached only when layout_service was found; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewAddOnServiceFreeInstallerBinding((ConstraintLayout) rootView, layoutService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
