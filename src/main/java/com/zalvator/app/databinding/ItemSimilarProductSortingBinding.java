/*
 * Binds the item_similar_product_sorting layout, whose root is a RelativeLayout containing a
 * ConstraintLayout background and a content text. Inflate calls and direct bind calls meet in
 * bind, which requires both children and builds the object only when both exist.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemSimilarProductSortingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout layoutBg;

  @NonNull
  public final TextView tvContent;

  public ItemSimilarProductSortingBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout layoutBg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.layoutBg = layoutBg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarProductSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarProductSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachment is left to the addView below. That
    // call runs only when attachToParent is true, and it then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_similar_product_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarProductSortingBinding bind(@NonNull View rootView) {
    int id;
    // layout_bg is looked up before tv_content. The id variable keeps whichever lookup failed
    // first, so the message after the block names that view.
    missingId: {
      id = R.id.layout_bg;
      ConstraintLayout layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast here is to RelativeLayout, unlike the ConstraintLayout roots of the
      // neighbouring item bindings; any other root type throws ClassCastException.
      return new ItemSimilarProductSortingBinding((RelativeLayout) rootView, layoutBg, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
