/*
 * Binds the revamped add-on service layout to typed fields. inflate builds the tree, and bind
 * requires one child, layoutFreeInstallation, and returns it with the root. The root
 * LinearLayoutCompat is exposed twice, as root and as layoutService, which hold the same object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.view_add_on_service_revamp}.
 */
public final class ViewAddOnServiceRevampBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * The view with the identifier {@code R.ViewIds.layoutFreeInstallation}.
   */
  @NonNull
  public final LinearLayoutCompat layoutFreeInstallation;

  /**
   * The root element of the layout.
   */
  @NonNull
  public final LinearLayoutCompat layoutService;

  /**
   * When built through bind, root and layoutService are the same LinearLayoutCompat.
   */
  public ViewAddOnServiceRevampBinding(@NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat layoutFreeInstallation,
      @NonNull LinearLayoutCompat layoutService) {
    this.root = root;
    this.layoutFreeInstallation = layoutFreeInstallation;
    this.layoutService = layoutService;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewAddOnServiceRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddOnServiceRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below so bind receives the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_add_on_service_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddOnServiceRevampBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // id is set first so that, if this child is missing, the exception after the block names it.
    missingId: {
      id = R.ViewIds.layoutFreeInstallation;
      LinearLayoutCompat layoutFreeInstallation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeInstallation == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds, so a missing child is reported
      // before a wrong root type causes a ClassCastException.
      LinearLayoutCompat layoutService = (LinearLayoutCompat) rootView;

      return new ViewAddOnServiceRevampBinding((LinearLayoutCompat) rootView,
          layoutFreeInstallation, layoutService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
