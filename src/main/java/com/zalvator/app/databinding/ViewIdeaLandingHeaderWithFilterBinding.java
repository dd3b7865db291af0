/*
 * Binds the view_idea_landing_header_with_filter layout, whose root is a LinearLayoutCompat rather
 * than a ConstraintLayout. The root holds a logo image, two TextInputLayoutExtended menus, a
 * hashtag RecyclerView and title and subtitle texts. The inflate overloads produce the tree and
 * pass it to bind. bind verifies the six children in order and builds the binding only when all
 * are present, otherwise throwing with the first absent view's name.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ViewIdeaLandingHeaderWithFilterBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, so getRoot returns that type and bind casts the given root to it.
   * A layout with a different root type fails at the cast.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final TextInputLayoutExtended menuRoom;

  @NonNull
  public final TextInputLayoutExtended menuStyle;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Takes the references as given without checking them. bind is what ensures that none of them is
   * missing from the tree.
   */
  public ViewIdeaLandingHeaderWithFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull TextInputLayoutExtended menuRoom,
      @NonNull TextInputLayoutExtended menuStyle, @NonNull RecyclerView rvHashtags,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.menuRoom = menuRoom;
    this.menuStyle = menuStyle;
    this.rvHashtags = rvHashtags;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdeaLandingHeaderWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIdeaLandingHeaderWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params while the view stays detached. It is added to parent after
    // inflation, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.view_idea_landing_header_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivLogo, menuRoom, menuStyle, rvHashtags, tvSubtitle and tvTitle in that order,
   * overwriting id before each lookup. If menu_room is absent, for instance, the break leaves id
   * at R.ViewIds.menu_room, the exception names menu_room, and the four later views are never
   * searched.
   */
  @NonNull
  public static ViewIdeaLandingHeaderWithFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.menu_room;
      // menuRoom and menuStyle share a type, so swapping their ids here would compile yet bind
      // each field to the other menu.
      TextInputLayoutExtended menuRoom = ViewBindings.findChildViewById(rootView, id);
      if (menuRoom == null) {
        break missingId;
      }

      id = R.ViewIds.menu_style;
      TextInputLayoutExtended menuStyle = ViewBindings.findChildViewById(rootView, id);
      if (menuStyle == null) {
        break missingId;
      }

      id = R.ViewIds.rv_hashtags;
      RecyclerView rvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The argument order must follow the
      // constructor's, since pairs of parameters share types and a swap would go unnoticed by the
      // compiler.
      return new ViewIdeaLandingHeaderWithFilterBinding((LinearLayoutCompat) rootView, ivLogo,
          menuRoom, menuStyle, rvHashtags, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
