/*
 * Binds the item_selected_sub_category layout: a ConstraintLayout root with a cover image, an
 * inner ConstraintLayout and a title text. bind finds all three once and stores them with the
 * root, so callers set the image and text without searching the tree. inflate just builds the
 * views and calls bind.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemSelectedSubCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCover;

  /**
   * A second ConstraintLayout, held apart from rootView and found by id layout_content.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvTitle;

  public ItemSelectedSubCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCover, @NonNull ConstraintLayout layoutContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.layoutContent = layoutContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given. Attaching is then done by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_selected_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedSubCategoryBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.img_cover;
      AppCompatImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This is the last lookup: reaching the constructor means img_cover, layout_content and
      // tv_title were all found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSelectedSubCategoryBinding((ConstraintLayout) rootView, imgCover,
          layoutContent, tvTitle);
    }
    // For a missing layout_content, the message reads "Missing required view with ID:" followed by
    // its full resource name, of the form package:id/layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
