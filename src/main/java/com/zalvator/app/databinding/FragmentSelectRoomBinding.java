/*
 * Gives typed access to the fragment_select_room views: a btnNext MaterialButton, a
 * layoutBottomBar ConstraintLayout and the rvRooms RecyclerView, under a ConstraintLayout root. It
 * mirrors the select-content binding except for the layout and list id. inflate builds the tree
 * and hands it to bind, which fills every field or throws, so callers never see a null view.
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

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentSelectRoomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final RecyclerView rvRooms;

  public FragmentSelectRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout layoutBottomBar,
      @NonNull RecyclerView rvRooms) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBottomBar = layoutBottomBar;
    this.rvRooms = rvRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params, and the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the returned root is the layout's own, with addView
    // attaching it only on request.
    View root = inflater.inflate(R.layout.fragment_select_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectRoomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be named in the error.
    int id;
    // Lookups run btn_next, layout_bottom_bar, rv_rooms; the first that returns null breaks to the
    // throw with id still set to it.
    missingId: {
      id = R.id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_bottom_bar;
      ConstraintLayout layoutBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBar == null) {
        break missingId;
      }

      id = R.id.rv_rooms;
      RecyclerView rvRooms = ViewBindings.findChildViewById(rootView, id);
      if (rvRooms == null) {
        break missingId;
      }

      return new FragmentSelectRoomBinding((ConstraintLayout) rootView, btnNext, layoutBottomBar,
          rvRooms);
    }
    // Reached only by a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
