/*
 * Holds typed references to the item_navigation_menu layout: a ConstraintLayout root, an icon, a
 * badge card and a title. inflate builds the tree and passes it to bind. bind looks up the three
 * children by id in order, casts the root to ConstraintLayout and calls the constructor. On the
 * first id not found, it throws with that id's resource name.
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

public final class ItemNavigationMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgIcon;

  /**
   * This badge is a required view. Because bind fails without it, every layout used with this
   * binding must contain it, even if the badge is sometimes hidden.
   */
  @NonNull
  public final MaterialCardView layoutBadgeNew;

  /**
   * Bound as AppCompatTextView, so the view with id tv_title must be that type or a subclass.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemNavigationMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgIcon, @NonNull MaterialCardView layoutBadgeNew,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutBadgeNew = layoutBadgeNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_navigation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can report its resource name.
    int id;
    // Each failed lookup breaks to the throw after this block. For example, if only
    // layout_badge_new is missing, img_icon is found first, then the second lookup breaks with id
    // set to layout_badge_new.
    missingId: {
      id = R.ViewIds.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.ViewIds.layout_badge_new;
      MaterialCardView layoutBadgeNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadgeNew == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast needs item_navigation_menu to have a ConstraintLayout root.
      return new ItemNavigationMenuBinding((ConstraintLayout) rootView, imgIcon, layoutBadgeNew,
          tvTitle);
    }
    // getResourceName turns the failing id into package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
