/*
 * Binds the item_shop_by_room_by_page layout, whose only exposed child is a RecyclerView under a
 * ConstraintLayout root; inflate builds the tree, and bind finds the list by id or throws.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemShopByRoomByPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategory;

  public ItemShopByRoomByPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategory) {
    this.rootView = rootView;
    this.rvCategory = rvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopByRoomByPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopByRoomByPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so the binding always wraps this root; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_by_room_by_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopByRoomByPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the break can only mean rv_category is absent, and the message names
    // that id.
    missingId: {
      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast after the lookup has
      // already succeeded.
      return new ItemShopByRoomByPageBinding((ConstraintLayout) rootView, rvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
