/*
 * Binds the product-specification row: `inflate` builds it from
 * `R.layout.item_product_specification`, and `bind` finds the title and value text views and
 * stores them together with the root. The root is stored twice, as `rootView` and as `layout`, so
 * both fields refer to one object.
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

import com.zalvator.app.R;

public final class ItemProductSpecificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as `rootView`; changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  public ItemProductSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView tvTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so `bind` gets this layout's root, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_product_specification, parent, false);
    // The parent must be non-null when this flag is true, or `addView` throws
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is also exposed as the "layout" view.
      LinearLayout layout = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a `LinearLayout` throws
      // `ClassCastException` before any ID is checked.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both text views exist; otherwise the break sends control to the throw,
      // naming the first absent ID, `tv_title` before `tv_value`.
      return new ItemProductSpecificationBinding((LinearLayout) rootView, layout, tvTitle, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
