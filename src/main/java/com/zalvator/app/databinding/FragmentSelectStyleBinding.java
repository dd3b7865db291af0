/*
 * Wraps the fragment_select_style layout so callers reach its next button, bottom bar, style list
 * and four progress text views through final typed fields instead of repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and constructs the binding once all seven are present. The first id that finds
 * nothing ends the lookups and is thrown by resource name, so a layout edit that drops or renames
 * one of these views fails at bind time.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentSelectStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ConstraintLayout layoutBottomBar;

  @NonNull
  public final RecyclerView rvStyles;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressCount;

  @NonNull
  public final TextView tvTotalProgress;

  @NonNull
  public final TextView tvTotalProgressCount;

  public FragmentSelectStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull ConstraintLayout layoutBottomBar,
      @NonNull RecyclerView rvStyles, @NonNull TextView tvProgress,
      @NonNull TextView tvProgressCount, @NonNull TextView tvTotalProgress,
      @NonNull TextView tvTotalProgressCount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutBottomBar = layoutBottomBar;
    this.rvStyles = rvStyles;
    this.tvProgress = tvProgress;
    this.tvProgressCount = tvProgressCount;
    this.tvTotalProgress = tvTotalProgress;
    this.tvTotalProgressCount = tvTotalProgressCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent rather than the layout's root. parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_select_style, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectStyleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported. With btn_next found and layout_bottom_bar
      // missing, control breaks at the second lookup and names layout_bottom_bar, whatever else is
      // absent.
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

      id = R.id.rv_styles;
      RecyclerView rvStyles = ViewBindings.findChildViewById(rootView, id);
      if (rvStyles == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_count;
      TextView tvProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressCount == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      TextView tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_progress_count;
      TextView tvTotalProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgressCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root raises
      // ClassCastException here, after every child was found.
      return new FragmentSelectStyleBinding((ConstraintLayout) rootView, btnNext, layoutBottomBar,
          rvStyles, tvProgress, tvProgressCount, tvTotalProgress, tvTotalProgressCount);
    }
    // Reached by a break alone, so id is the one whose lookup returned null. getResourceName gives
    // the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
