/*
 * Gives typed access to the ConstraintLayout root and five children of the item_profile_idea_board
 * layout: an image, a FrameLayout, a LinearLayout and two TextViews. Callers reach bind either
 * directly, with a root inflated elsewhere, or through an inflate overload, which inflates the
 * layout, optionally adds it to parent and then binds. bind checks img_content,
 * layout_placeholder, layout_total, tv_count and tv_title in that order and stops at the first one
 * absent, converting its id to a resource name for the exception message. It constructs the
 * binding only when all five are found.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemProfileIdeaBoardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgContent;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as passed; the non-null guarantee comes from bind, which calls this only
   * after every lookup succeeded.
   */
  public ItemProfileIdeaBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContent, @NonNull FrameLayout layoutPlaceholder,
      @NonNull LinearLayout layoutTotal, @NonNull TextView tvCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutTotal = layoutTotal;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileIdeaBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileIdeaBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build layout params for the root from
    // parent; the attach, if requested, follows separately.
    View root = inflater.inflate(R.layout.item_profile_idea_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileIdeaBoardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.img_content;
      ShapeableImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_placeholder;
      FrameLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.ViewIds.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.ViewIds.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if none of the five lookups broke out; the root is cast to ConstraintLayout,
      // which throws ClassCastException for any other type.
      return new ItemProfileIdeaBoardBinding((ConstraintLayout) rootView, imgContent,
          layoutPlaceholder, layoutTotal, tvCount, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
