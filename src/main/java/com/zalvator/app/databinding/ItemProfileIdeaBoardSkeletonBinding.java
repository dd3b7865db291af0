/*
 * Gives typed access to the child views of the item_profile_idea_board_skeleton layout. Both
 * inflate methods build the layout and pass its root to bind, which looks up the four children and
 * stores them, together with the root, in final fields. Any missing child makes bind throw rather
 * than return a partly filled binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemProfileIdeaBoardSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View imgContent;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView tvCount;

  /**
   * Bound as a plain View rather than a TextView, so TextView methods need a cast here.
   */
  @NonNull
  public final View tvTitle;

  public ItemProfileIdeaBoardSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View imgContent, @NonNull LinearLayout layoutTotal, @NonNull TextView tvCount,
      @NonNull View tvTitle) {
    this.rootView = rootView;
    this.imgContent = imgContent;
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
  public static ItemProfileIdeaBoardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileIdeaBoardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, but a non-null parent still
    // supplies the root's layout params. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_profile_idea_board_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileIdeaBoardSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of the block with id still holding the failing id. Lookups run in
    // field order, so if tv_count and tv_title are both missing, only tv_count is reported.
    missingId: {
      id = R.ViewIds.img_content;
      View imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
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
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemProfileIdeaBoardSkeletonBinding((ConstraintLayout) rootView, imgContent,
          layoutTotal, tvCount, tvTitle);
    }
    // getResourceName returns a qualified package:id/entry name, for example ending in
    // id/tv_count, and throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
