/*
 * Binds a card layout holding a single list to typed fields. inflate builds the view tree and
 * passes it to bind, which requires the rv_worry_free child and pairs it with the card root. If
 * the child is absent, bind throws with that view's resource name instead of returning a partial
 * binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * A binding class for the elements in {@code R.layout.item_worry_free}.
 */
public final class ItemWorryFreeBinding implements ViewBinding {
  /**
   * The root of the bound layout.
   */
  @NonNull
  public final MaterialCardView root;

  /**
   * The view with the identifier {@code R.ViewIds.rv_worry_free}.
   */
  @NonNull
  public final RecyclerView rvWorryFree;

  public ItemWorryFreeBinding(@NonNull MaterialCardView root, @NonNull RecyclerView rvWorryFree) {
    this.root = root;
    this.rvWorryFree = rvWorryFree;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemWorryFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorryFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the value given to bind is the card itself and
    // not the parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_worry_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorryFreeBinding bind(@NonNull View rootView) {
    // id holds the identifier of the first required view that is missing.
    int id;
    // id is set before the lookup so that, after the break, it identifies the view that could not
    // be found.
    missingId: {
      id = R.ViewIds.rv_worry_free;
      RecyclerView rvWorryFree = ViewBindings.findChildViewById(rootView, id);
      if (rvWorryFree == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a MaterialCardView; any other root type
      // throws ClassCastException.
      return new ItemWorryFreeBinding((MaterialCardView) rootView, rvWorryFree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
