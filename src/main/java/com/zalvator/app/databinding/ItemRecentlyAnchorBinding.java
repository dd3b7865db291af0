/*
 * Binds the recently anchor item: a MaterialCardView root wrapping one TextView, tv_anchor. The
 * binding exposes the card twice, as rootView and as cardAnchor, and both refer to the same
 * object. It also holds the text view, which bind looks up below the card.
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

public final class ItemRecentlyAnchorBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardAnchor;

  @NonNull
  public final TextView tvAnchor;

  public ItemRecentlyAnchorBinding(@NonNull MaterialCardView rootView,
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
  public static ItemRecentlyAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_recently_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyAnchorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The card is the root itself, not a child, because findChildViewById searches only below
      // the root. The cast comes first, so a root of another type fails before the text view is
      // looked up.
      MaterialCardView cardAnchor = (MaterialCardView) rootView;

      TextView tvAnchor = ViewBindings.findChildViewById(rootView, R.id.tv_anchor);
      if (tvAnchor == null) {
        id = R.id.tv_anchor;
        break missingId;
      }
      // Both card arguments are the same instance, so changes made through cardAnchor or through
      // getRoot act on one view.
      return new ItemRecentlyAnchorBinding((MaterialCardView) rootView, cardAnchor, tvAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
