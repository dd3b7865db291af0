/*
 * Binds the side-sheet filter layout to typed view fields. inflate loads
 * R.layout.fragment_side_sheet_filter and hands the tree to bind. bind looks up seven required
 * children by id, then either builds an instance holding them or throws naming the first missing
 * id. bind can also be called alone on a tree inflated elsewhere; the fields are final and all
 * point into the tree under rootView.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class FragmentSideSheetFilterBinding implements ViewBinding {
  /**
   * The same view bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnShow;

  @NonNull
  public final ShapeableImageView imgBack;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RecyclerView rvSelectedFilter;

  /**
   * Stores the views as given with no lookup or check, so a direct caller must pass views from one
   * tree.
   */
  public FragmentSideSheetFilterBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnShow,
      @NonNull ShapeableImageView imgBack, @NonNull LinearLayout layoutAction,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvFilter,
      @NonNull RecyclerView rvSelectedFilter) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnShow = btnShow;
    this.imgBack = imgBack;
    this.layoutAction = layoutAction;
    this.pbLoading = pbLoading;
    this.rvFilter = rvFilter;
    this.rvSelectedFilter = rvSelectedFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSideSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false so parent only shapes the layout params, then adds
   * the root itself when attachToParent is true; parent must then be non-null or addView throws.
   */
  @NonNull
  public static FragmentSideSheetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_side_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideSheetFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Lookups run in field order, so if both btn_show and img_back are absent the error names
    // btn_show.
    missingId: {
      id = R.ViewIds.btn_reset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.ViewIds.btn_show;
      MaterialButton btnShow = ViewBindings.findChildViewById(rootView, id);
      if (btnShow == null) {
        break missingId;
      }

      id = R.ViewIds.img_back;
      ShapeableImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.ViewIds.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.ViewIds.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.ViewIds.rv_selected_filter;
      RecyclerView rvSelectedFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedFilter == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds, and it throws
      // ClassCastException if the layout's top element is another type.
      return new FragmentSideSheetFilterBinding((FrameLayout) rootView, btnReset, btnShow, imgBack,
          layoutAction, pbLoading, rvFilter, rvSelectedFilter);
    }
    // id still holds the value set before the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
