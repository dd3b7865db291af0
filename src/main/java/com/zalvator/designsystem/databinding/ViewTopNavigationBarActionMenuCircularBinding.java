/*
 * Binds view_top_navigation_bar_action_menu_circular to a holder with the same shape as the plain
 * action-menu binding: a MaterialCardView root, an action-menu image and a badge image. inflate
 * creates the views, and bind resolves the two images by id, throwing on the first one it does not
 * find.
 */
package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.designsystem.R;

public final class ViewTopNavigationBarActionMenuCircularBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivActionMenu;

  @NonNull
  public final AppCompatImageView ivBadge;

  public ViewTopNavigationBarActionMenuCircularBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivActionMenu, @NonNull AppCompatImageView ivBadge) {
    this.rootView = rootView;
    this.ivActionMenu = ivActionMenu;
    this.ivBadge = ivBadge;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopNavigationBarActionMenuCircularBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopNavigationBarActionMenuCircularBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params; the optional addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_navigation_bar_action_menu_circular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopNavigationBarActionMenuCircularBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id, which the code
    // after the block turns into a resource name for the message.
    missingId: {
      id = R.id.iv_action_menu;
      AppCompatImageView ivActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivActionMenu == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws.
      return new ViewTopNavigationBarActionMenuCircularBinding((MaterialCardView) rootView,
          ivActionMenu, ivBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
