/*
 * Binds item_questionnaire_style_selecting_content, giving typed access to a card, a check image,
 * a content image and a FrameLayout under a ConstraintLayout root. The inflate methods create the
 * layout and always finish in bind. bind requires all four children to exist beneath the root,
 * checking them in a fixed order. It throws on the first one it cannot find, so partial bindings
 * are never returned.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemQuestionnaireStyleSelectingContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvImage;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final FrameLayout layoutImage;

  public ItemQuestionnaireStyleSelectingContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvImage, @NonNull AppCompatImageView imgCheck,
      @NonNull AppCompatImageView imgContent, @NonNull FrameLayout layoutImage) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.imgCheck = imgCheck;
    this.imgContent = imgContent;
    this.layoutImage = layoutImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses a non-null parent only to generate layout params and leaves the root
    // unattached. attachToParent true then adds it manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_questionnaire_style_selecting_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionnaireStyleSelectingContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // id is set before each search, so when a search returns null, the break carries that exact id
    // to the error path. For instance, if cv_image is present but img_check is missing, the
    // message names img_check, and img_content and layout_image go unchecked.
    missingId: {
      id = R.ViewIds.cv_image;
      MaterialCardView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.ViewIds.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.ViewIds.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_image;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for any layout root that is not a
      // ConstraintLayout, even when all four children were found.
      return new ItemQuestionnaireStyleSelectingContentBinding((ConstraintLayout) rootView, cvImage,
          imgCheck, imgContent, layoutImage);
    }
    // getResourceName maps the id to a qualified name for the message and throws its own exception
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
