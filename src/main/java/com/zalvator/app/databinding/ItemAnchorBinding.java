/*
 * Binds the item_anchor layout, a card whose root is also exposed as cardAnchor, with a single
 * text child found by id. Inflating always goes through bind, which throws if that child is
 * missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemAnchorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final MaterialCardView cardAnchor;

  @NonNull
  public final TextView tvAnchor;

  public ItemAnchorBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardAnchor, @NonNull TextView tvAnchor) {
    this.rootView = rootView;
    this.cardAnchor = cardAnchor;
    this.tvAnchor = tvAnchor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout detached and attaches it with addView only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before tv_anchor is searched for.
    MaterialCardView cardAnchor = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.ViewIds.tv_anchor;
      TextView tvAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchor == null) {
        break missingId;
      }

      return new ItemAnchorBinding((MaterialCardView) rootView, cardAnchor, tvAnchor);
    }
    // With only one lookup, id can only be tv_anchor's id when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
