/*
 * Gives typed access to the views of the item_idea_board_detail layout: three image views and a
 * placeholder frame under a ConstraintLayout root. inflate builds the tree and bind looks up the
 * four children by ID, returning a binding of final references only when all are found and
 * otherwise throwing a NullPointerException that names the first missing ID.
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

import com.zalvator.app.R;

public final class ItemIdeaBoardDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final AppCompatImageView imgLists;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  public ItemIdeaBoardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgContent,
      @NonNull AppCompatImageView imgLists, @NonNull FrameLayout layoutPlaceholder) {
    this.root = rootView;
    this.imgCheck = imgCheck;
    this.imgContent = imgContent;
    this.imgLists = imgLists;
    this.layoutPlaceholder = layoutPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIdeaBoardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaBoardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root; addView below attaches
    // it only on request.
    View root = inflater.inflate(R.layout.item_idea_board_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaBoardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break here leaves id on the child that was
    // missing.
    missingId: {
      id = R.ViewIds.img_check;
      AppCompatImageView imgCheck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // img_content and layout_placeholder also appear in ItemIdeaBoardBinding, but lookups only
      // search beneath this rootView, so the same ID in the other layout does not clash.
      id = R.ViewIds.img_content;
      AppCompatImageView imgContent = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.img_lists;
      AppCompatImageView imgLists = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLists == null) {
        break missingId;
      }

      id = R.ViewIds.layout_placeholder;
      FrameLayout layoutPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException even after all
      // four lookups succeed.
      return new ItemIdeaBoardDetailBinding((ConstraintLayout) rootView, imgCheck, imgContent,
          imgLists, layoutPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
