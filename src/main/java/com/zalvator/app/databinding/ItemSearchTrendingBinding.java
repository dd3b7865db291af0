/*
 * Binds the item_search_trending layout: a LinearLayout root with one required FlexboxLayout
 * child, found once in bind and kept in a final field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.zalvator.app.R;

public final class ItemSearchTrendingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * FlexboxLayout is from the Google flexbox library. A child with id layout_flexbox of any other
   * class makes bind throw ClassCastException.
   */
  @NonNull
  public final FlexboxLayout layoutFlexbox;

  public ItemSearchTrendingBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout layoutFlexbox) {
    this.rootView = rootView;
    this.layoutFlexbox = layoutFlexbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. If attachToParent is true, the code adds the view
    // itself, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_search_trending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTrendingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_flexbox;
      FlexboxLayout layoutFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (layoutFlexbox == null) {
        break missingId;
      }

      return new ItemSearchTrendingBinding((LinearLayout) rootView, layoutFlexbox);
    }
    // There is only one lookup, so this branch can only name layout_flexbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
