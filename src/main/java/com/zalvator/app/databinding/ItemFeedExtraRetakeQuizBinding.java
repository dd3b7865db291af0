package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ItemFeedExtraRetakeQuizBinding implements ViewBinding {
  /**
   * Not found by id but taken from the argument to bind and cast, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ConstraintLayout layoutBgGridView;

  @NonNull
  public final ConstraintLayout layoutBgListView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFeedExtraRetakeQuizBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull ConstraintLayout layoutBgGridView,
      @NonNull ConstraintLayout layoutBgListView, @NonNull ConstraintLayout layoutParent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.layoutBgGridView = layoutBgGridView;
    this.layoutBgListView = layoutBgListView;
    this.layoutParent = layoutParent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedExtraRetakeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false; the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedExtraRetakeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent. The addView call below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed_extra_retake_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedExtraRetakeQuizBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The first required child. If it is missing, the later lookups are never tried.
      id = R.ViewIds.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.layout_bg_grid_view;
      ConstraintLayout layoutBgGridView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgGridView == null) {
        break missingId;
      }

      id = R.ViewIds.layout_bg_list_view;
      ConstraintLayout layoutBgListView = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgListView == null) {
        break missingId;
      }

      // Found by id as a child, so it is a separate view from rootView even though both are
      // ConstraintLayouts.
      id = R.ViewIds.layout_parent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when every lookup above succeeded, so no field of the new binding is null.
      return new ItemFeedExtraRetakeQuizBinding((ConstraintLayout) rootView, btnAction,
          layoutBgGridView, layoutBgListView, layoutParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with btn_action present but layout_bg_grid_view missing, the message ends with
    // the resource name of layout_bg_grid_view, and the remaining lookups are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
