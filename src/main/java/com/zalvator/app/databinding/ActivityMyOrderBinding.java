/*
 * Binds the my-order layout, rooted in a ConstraintLayout, to six typed fields: the warranty card,
 * a login-required empty state, a shadow view, the tab row, the top navigation bar and a
 * ViewPager2. Both inflate overloads build the tree from R.layout.activity_my_order and hand it to
 * bind. bind either resolves every field or fails with the ID of the first one it cannot find. The
 * binding keeps no state beyond these final references.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;
import com.zalvator.designsystem.components.TopNavigationBar;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView layoutMyWarranty;

  @NonNull
  public final EmptyStateView layoutRequireLogin;

  @NonNull
  public final View shadow;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopNavigationBar toolbar;

  @NonNull
  public final ViewPager2 vpImage;

  public ActivityMyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView layoutMyWarranty, @NonNull EmptyStateView layoutRequireLogin,
      @NonNull View shadow, @NonNull TabLayout tabLayout, @NonNull TopNavigationBar toolbar,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.layoutMyWarranty = layoutMyWarranty;
    this.layoutRequireLogin = layoutRequireLogin;
    this.shadow = shadow;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params sized for that parent,
    // and the addView call does the attaching, which is why attachToParent=true requires a parent.
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in a fixed order (layout_my_warranty, layoutRequireLogin, shadow, tabLayout,
    // toolbar, vp_image) and stop at the first absent view, so if both shadow and toolbar were
    // missing only shadow would be reported.
    missingId: {
      id = R.id.layout_my_warranty;
      MaterialCardView layoutMyWarranty = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyWarranty == null) {
        break missingId;
      }

      id = R.id.layoutRequireLogin;
      EmptyStateView layoutRequireLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequireLogin == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Kept as a plain View, so any widget class carrying this ID passes, while the other lookups
      // assign to specific types and throw ClassCastException if the found view is of another
      // class.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TopNavigationBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = ViewBindings.findChildViewById(rootView, id);
      if (vpImage == null) {
        break missingId;
      }

      return new ActivityMyOrderBinding((ConstraintLayout) rootView, layoutMyWarranty,
          layoutRequireLogin, shadow, tabLayout, toolbar, vpImage);
    }
    // Runs only after a break; getResourceName turns the int ID into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
