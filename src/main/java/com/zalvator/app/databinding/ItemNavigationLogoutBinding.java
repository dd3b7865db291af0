/*
 * Holds typed references to the item_navigation_logout layout: a LinearLayout root, a logout
 * button and a LinearLayout section. inflate builds the tree and passes it to bind. bind finds the
 * two children by id, casts the root and calls the constructor, or throws naming the first id not
 * found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ItemNavigationLogoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the layout root to LinearLayout, so the root must be of that
   * type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final LinearLayout loggedInSection;

  public ItemNavigationLogoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull LinearLayout loggedInSection) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.loggedInSection = loggedInSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_navigation_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationLogoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // btn_logout is checked first. If both views are missing, the exception names btn_logout.
    missingId: {
      id = R.ViewIds.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.ViewIds.logged_in_section;
      // Both the root and this section are LinearLayouts, but they are separate views: this one is
      // found by id among the root's descendants.
      LinearLayout loggedInSection = ViewBindings.findChildViewById(rootView, id);
      if (loggedInSection == null) {
        break missingId;
      }

      return new ItemNavigationLogoutBinding((LinearLayout) rootView, btnLogout, loggedInSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
