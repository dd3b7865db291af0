/*
 * Binds the view_top_navigation_bar_action_menu layout: a MaterialCardView root holding an
 * action-menu image and a badge image. inflate creates the tree and passes it to bind, which
 * resolves both images by id and fails on the first one that is absent.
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

public final class ViewTopNavigationBarActionMenuBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivActionMenu;

  @NonNull
  public final AppCompatImageView ivBadge;

  public ViewTopNavigationBarActionMenuBinding(@NonNull MaterialCardView rootView,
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
  public static ViewTopNavigationBarActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopNavigationBarActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and parent only supplies layout params here;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_top_navigation_bar_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopNavigationBarActionMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the block reports exactly which child was
    // missing; iv_action_menu is checked before iv_badge.
    int id;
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

      // Reached only when both images were found; a root that is not a MaterialCardView fails this
      // cast.
      return new ViewTopNavigationBarActionMenuBinding((MaterialCardView) rootView, ivActionMenu,
          ivBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
