/*
 * Binds view_top_navigation_bar, whose LinearLayout root contains the twelve child views that bind
 * resolves by id. inflate creates the tree and defers to bind, which looks the children up in a
 * fixed order and packs them, together with the root, into one holder of final fields. The first
 * child found missing stops the lookups and raises an exception naming its id. A layout edit that
 * drops or renames any of these ids therefore makes every bind of this layout throw.
 */
package com.zalvator.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.designsystem.R;

public final class ViewTopNavigationBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so clMain and rootView refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout clMain;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  /**
   * Holds a ConstraintLayout, not an image view, because that is the type bind reads it as.
   */
  @NonNull
  public final ConstraintLayout ivSearchIconStandalone;

  @NonNull
  public final AppCompatImageView ivSearchImage;

  @NonNull
  public final AppCompatImageView ivToolbarBack;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final MaterialCardView layoutSearchBar;

  @NonNull
  public final ConstraintLayout layoutSearchBarContent;

  @NonNull
  public final MaterialCardView layoutToolbarBack;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceBeforeSearchBar;

  @NonNull
  public final AppCompatTextView tvSearchHint;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * The constructor only stores the references; bind is the path that checks each view exists
   * before calling it.
   */
  public ViewTopNavigationBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clMain,
      @NonNull AppCompatImageView ivSearchIcon,
      @NonNull ConstraintLayout ivSearchIconStandalone, @NonNull AppCompatImageView ivSearchImage,
      @NonNull AppCompatImageView ivToolbarBack, @NonNull LinearLayout layoutAction,
      @NonNull MaterialCardView layoutSearchBar,
      @NonNull ConstraintLayout layoutSearchBarContent,
      @NonNull MaterialCardView layoutToolbarBack, @NonNull Space space,
      @NonNull Space spaceBeforeSearchBar, @NonNull AppCompatTextView tvSearchHint,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchIconStandalone = ivSearchIconStandalone;
    this.ivSearchImage = ivSearchImage;
    this.ivToolbarBack = ivToolbarBack;
    this.layoutAction = layoutAction;
    this.layoutSearchBar = layoutSearchBar;
    this.layoutSearchBarContent = layoutSearchBarContent;
    this.layoutToolbarBack = layoutToolbarBack;
    this.space = space;
    this.spaceBeforeSearchBar = spaceBeforeSearchBar;
    this.tvSearchHint = tvSearchHint;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; parent lends layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_top_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopNavigationBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMain comes from the root cast before any lookup, so a root that is not a LinearLayout
      // throws ClassCastException here, ahead of any missing-id check.
      LinearLayout clMain = (LinearLayout) rootView;

      // The lookups run in a fixed order and each sets id first. If, say, iv_search_image and
      // tv_toolbar_title are both missing, the checks stop at iv_search_image and only that id is
      // reported.
      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon_standalone;
      ConstraintLayout ivSearchIconStandalone = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIconStandalone == null) {
        break missingId;
      }

      id = R.id.iv_search_image;
      AppCompatImageView ivSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchImage == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      AppCompatImageView ivToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_search_bar;
      MaterialCardView layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.id.layout_search_bar_content;
      ConstraintLayout layoutSearchBarContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBarContent == null) {
        break missingId;
      }

      id = R.id.layout_toolbar_back;
      MaterialCardView layoutToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbarBack == null) {
        break missingId;
      }

      id = R.id.space;
      // Space views are required as well; a missing spacer fails bind just as a missing text or
      // image view would.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_before_search_bar;
      Space spaceBeforeSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (spaceBeforeSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      AppCompatTextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is in effect passed twice, once as
      // rootView and once as clMain.
      return new ViewTopNavigationBarBinding((LinearLayout) rootView, clMain, ivSearchIcon,
          ivSearchIconStandalone, ivSearchImage, ivToolbarBack, layoutAction, layoutSearchBar,
          layoutSearchBarContent, layoutToolbarBack, space, spaceBeforeSearchBar, tvSearchHint,
          tvToolbarTitle);
    }
    // getResourceName turns the stored id into a package:id/entry string, for example one ending
    // in id/tv_search_hint when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
