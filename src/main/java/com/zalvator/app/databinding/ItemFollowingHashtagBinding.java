/*
 * Binds the item_following_hashtag layout: an unfollow button, two shaped images, and description
 * and title texts, held as final fields beside the LinearLayout root. Both inflate overloads end
 * in bind, which looks up the five views in a fixed order. It builds the binding only when all
 * five are found, and otherwise throws, naming the first one that is absent. getRoot returns the
 * same root that bind was given.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemFollowingHashtagBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUnfollow;

  @NonNull
  public final ShapeableImageView imgEdit;

  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  public ItemFollowingHashtagBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnUnfollow, @NonNull ShapeableImageView imgEdit,
      @NonNull ShapeableImageView imgProfile, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnUnfollow = btnUnfollow;
    this.imgEdit = imgEdit;
    this.imgProfile = imgProfile;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowingHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowingHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the layout's own root; a true
    // attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_following_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowingHashtagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Suppose img_profile is absent. btn_unfollow and img_edit have already been found, id equals
    // R.ViewIds.img_profile at the break, tv_description and tv_title are never looked up, and the
    // message names img_profile.
    missingId: {
      id = R.ViewIds.btn_unfollow;
      MaterialButton btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.ViewIds.img_edit;
      ShapeableImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.ViewIds.img_profile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException unless the layout's root is a LinearLayout.
      return new ItemFollowingHashtagBinding((LinearLayout) rootView, btnUnfollow, imgEdit,
          imgProfile, tvDescription, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
