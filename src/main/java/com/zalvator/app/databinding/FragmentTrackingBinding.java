/*
 * Binds the tracking layout, a ConstraintLayout root holding one RecyclerView, along the path
 * inflate, then bind, then the constructor; bind throws with the resource name when
 * rv_shipment_time_line is absent.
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

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvShipmentTimeLine;

  public FragmentTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShipmentTimeLine) {
    this.rootView = rootView;
    this.rvShipmentTimeLine = rvShipmentTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call; the root is added to parent only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports rv_shipment_time_line; a view
      // with that id but of a class other than RecyclerView throws ClassCastException instead.
      id = R.ViewIds.rv_shipment_time_line;
      RecyclerView rvShipmentTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (rvShipmentTimeLine == null) {
        break missingId;
      }

      // The root cast runs after the lookup and needs a ConstraintLayout at the top of the layout.
      return new FragmentTrackingBinding((ConstraintLayout) rootView, rvShipmentTimeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
