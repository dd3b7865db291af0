/*
 * Holds typed references to the views of the item_home_top_nav_tab layout: inflate builds the
 * tree, and bind finds its three required children and wraps them with the ConstraintLayout root.
 * A missing child ends binding with a NullPointerException naming its resource.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemHomeTopNavTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView layoutBadgeNew;

  @NonNull
  public final AppCompatTextView text1;

  public ItemHomeTopNavTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView layoutBadgeNew,
      @NonNull AppCompatTextView text1) {
    this.root = rootView;
    this.icon = icon;
    this.layoutBadgeNew = layoutBadgeNew;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHomeTopNavTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopNavTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; attaching happens explicitly afterward,
    // keeping the returned View the layout root.
    View root = inflater.inflate(R.layout.item_home_top_nav_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopNavTabBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, which is the failed one after a break.
    int id;
    missingId: {
      // icon and text1 use platform android.R.id values, not the app's R.ViewIds, so the layout
      // must declare @android:id/icon and @android:id/text1; a missing one is reported under the
      // android package name.
      id = android.R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.layout_badge_new;
      MaterialCardView layoutBadgeNew = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeNew == null) {
        break missingId;
      }

      id = android.R.id.text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout still
      // fails this cast with ClassCastException.
      return new ItemHomeTopNavTabBinding((ConstraintLayout) rootView, icon, layoutBadgeNew,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
