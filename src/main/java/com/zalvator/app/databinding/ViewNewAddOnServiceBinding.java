/*
 * Binds a LinearLayoutCompat root and one child LinearLayoutCompat found by id. bind performs a
 * single lookup. The second field is not looked up but is the root itself, so rootView and
 * layoutService always refer to the same object.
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

public final class ViewNewAddOnServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutFreeInstallation;

  /**
   * Same object as rootView, assigned from the cast root in bind. Changes made through either
   * field affect the one view.
   */
  @NonNull
  public final LinearLayoutCompat layoutService;

  public ViewNewAddOnServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutFreeInstallation,
      @NonNull LinearLayoutCompat layoutService) {
    this.rootView = rootView;
    this.layoutFreeInstallation = layoutFreeInstallation;
    this.layoutService = layoutService;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewAddOnServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewAddOnServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_add_on_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewAddOnServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.layout_free_installation;
      LinearLayoutCompat layoutFreeInstallation = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeInstallation == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is reused. This step therefore cannot reach the
      // missing-id path, and only layout_free_installation can be reported missing. A root that is
      // not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat layoutService = (LinearLayoutCompat) rootView;

      return new ViewNewAddOnServiceBinding((LinearLayoutCompat) rootView,
          layoutFreeInstallation, layoutService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
