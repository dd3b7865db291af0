/*
 * Gives typed access to the views of the item_idea_board layout under its ConstraintLayout root.
 * inflate creates the tree and passes it to bind, which looks up five children by ID in the order
 * of the fields and builds the binding only when every one is present. An absent child ends
 * binding with a NullPointerException naming that ID; the binding holds only final references.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemIdeaBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final FrameLayout layoutSelected;

  @NonNull
  public final TextView tvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views as given with no checks; bind is the path that guarantees they are non-null.
   */
  public ItemIdeaBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContent, @NonNull FrameLayout layoutPlaceholder,
      @NonNull FrameLayout layoutSelected, @NonNull TextView tvList, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.imgContent = imgContent;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutSelected = layoutSelected;
    this.tvList = tvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemIdeaBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdeaBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root; the parent, if given,
    // supplies only its layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_idea_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaBoardBinding bind(@NonNull View rootView) {
    int id;
    // break missingId jumps past the return to the exception code, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.ViewIds.img_content;
      ShapeableImageView imgContent = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_placeholder;
      FrameLayout layoutPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.ViewIds.layout_selected;
      FrameLayout layoutSelected = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelected == null) {
        break missingId;
      }

      id = R.ViewIds.tv_list;
      // The cast targets plain TextView, so any TextView subclass with this ID is accepted.
      TextView tvList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemIdeaBoardBinding((ConstraintLayout) rootView, imgContent, layoutPlaceholder,
          layoutSelected, tvList, tvTitle);
    }
    // The message uses the resource name of the failed ID rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
