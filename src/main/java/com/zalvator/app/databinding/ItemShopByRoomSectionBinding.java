/*
 * Binds the item_shop_by_room_section layout, holding an IndicatorView and a ViewPager2 found
 * below a ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up the
 * indicator first and the pager second and throws if either is missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvator.app.R;
import com.zhpan.indicator.IndicatorView;

public final class ItemShopByRoomSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IndicatorView viewIndicator;

  @NonNull
  public final ViewPager2 vpRoom;

  public ItemShopByRoomSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorView viewIndicator, @NonNull ViewPager2 vpRoom) {
    this.rootView = rootView;
    this.viewIndicator = viewIndicator;
    this.vpRoom = vpRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopByRoomSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopByRoomSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the later addView controls attachment and the binding
    // wraps this root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_by_room_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopByRoomSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.view_indicator;
      IndicatorView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      // Reached only when view_indicator was found; if vp_room is absent, id now holds vp_room and
      // that is the name reported.
      id = R.id.vp_room;
      ViewPager2 vpRoom = ViewBindings.findChildViewById(rootView, id);
      if (vpRoom == null) {
        break missingId;
      }

      // Casting the root last means a root of another type fails only after both lookups succeed.
      return new ItemShopByRoomSectionBinding((ConstraintLayout) rootView, viewIndicator, vpRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
