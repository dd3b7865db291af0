/*
 * Holds the inflated drawer header row and its username TextView. inflate builds the view and
 * delegates to bind, which looks up the required child and throws if it is absent. setBinding
 * stores the view model and copies its name into the TextView once; later changes to the name are
 * not picked up.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.app.ui.main.NavigationMenuUserNameViewModel;

/**
 * Binds view_navigation_menu_user_name, the signed-in user's name at the top of the drawer menu;
 * setting binding shows its name.
 */
public final class ViewNavigationMenuUserNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvUsername;

  @Nullable
  private NavigationMenuUserNameViewModel binding;

  public ViewNavigationMenuUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvUsername = tvUsername;
  }

  @Nullable
  public NavigationMenuUserNameViewModel getBinding() {
    return binding;
  }

  public void setBinding(@Nullable NavigationMenuUserNameViewModel binding) {
    this.binding = binding;
    // A null model clears the shown name.
    tvUsername.setText(binding == null ? null : binding.getName());
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationMenuUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationMenuUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. The view is added by
    // hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_navigation_menu_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationMenuUserNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.ViewIds.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding any other root type throws ClassCastException.
      return new ViewNavigationMenuUserNameBinding((LinearLayout) rootView, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
