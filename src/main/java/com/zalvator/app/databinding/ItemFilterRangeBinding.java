/*
 * Gives typed access to the item_filter_range layout: a title plus min and max inputs, each with a
 * TextInputEditText field and a TextInputLayoutExtended field from the design system module. bind
 * resolves the five children in order and either builds the binding or throws with the name of the
 * first missing id. Both inflate overloads feed their fresh tree into bind.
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

import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ItemFilterRangeBinding implements ViewBinding {
  /**
   * Root of the layout; it must be a LinearLayout, since bind casts to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etMax;

  @NonNull
  public final TextInputEditText etMin;

  @NonNull
  public final TextInputLayoutExtended layoutMax;

  @NonNull
  public final TextInputLayoutExtended layoutMin;

  @NonNull
  public final TextView tvTitle;

  public ItemFilterRangeBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText etMax,
      @NonNull TextInputEditText etMin, @NonNull TextInputLayoutExtended layoutMax,
      @NonNull TextInputLayoutExtended layoutMin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMax = etMax;
    this.etMin = etMin;
    this.layoutMax = layoutMax;
    this.layoutMin = layoutMin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns this layout's root rather than parent, which is what bind
    // expects. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first failure, so order decides what is reported: if both et_max and
    // et_min are absent, only et_max is named because it is checked first.
    missingId: {
      id = R.id.et_max;
      TextInputEditText etMax = ViewBindings.findChildViewById(rootView, id);
      if (etMax == null) {
        break missingId;
      }

      id = R.id.et_min;
      TextInputEditText etMin = ViewBindings.findChildViewById(rootView, id);
      if (etMin == null) {
        break missingId;
      }

      id = R.id.layout_max;
      TextInputLayoutExtended layoutMax = ViewBindings.findChildViewById(rootView, id);
      if (layoutMax == null) {
        break missingId;
      }

      id = R.id.layout_min;
      TextInputLayoutExtended layoutMin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five views were found; the cast fails with ClassCastException for a root that is not a
      // LinearLayout.
      return new ItemFilterRangeBinding((LinearLayout) rootView, etMax, etMin, layoutMax, layoutMin,
          tvTitle);
    }
    // Resolves the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
