/*
 * Binds the item_trending_community_topic layout, a ConstraintLayout root holding a FlexboxLayout
 * and an AppCompatTextView. bind resolves both children and wraps them, or throws a
 * NullPointerException naming the first one missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalvator.app.R;

public final class ItemTrendingCommunityTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the Flexbox container itself is held here, not any view placed inside it.
   */
  @NonNull
  public final FlexboxLayout layoutFlexbox;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemTrendingCommunityTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout layoutFlexbox, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layoutFlexbox = layoutFlexbox;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendingCommunityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendingCommunityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the layout root rather than parent comes back for bind.
    View root = inflater.inflate(R.layout.item_trending_community_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendingCommunityTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.layout_flexbox;
      FlexboxLayout layoutFlexbox = ViewBindings.findChildViewById(rootView,
          R.ViewIds.layout_flexbox);
      if (layoutFlexbox == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      // IDs are searched only below this root, so the tv_title ID that other layouts also use
      // resolves to this item's own view.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTrendingCommunityTopicBinding((ConstraintLayout) rootView, layoutFlexbox,
          tvTitle);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
