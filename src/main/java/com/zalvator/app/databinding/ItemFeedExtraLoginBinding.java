package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ItemFeedExtraLoginBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind. A layout whose root is any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  /**
   * Guideline is a View, so it is found by id like the rest and must be present for bind to
   * succeed.
   */
  @NonNull
  public final Guideline glBgHorizontal;

  @NonNull
  public final Guideline glBgVertical;

  @NonNull
  public final ConstraintLayout layoutBgGridView;

  @NonNull
  public final ConstraintLayout layoutBgListView;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFeedExtraLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull Guideline glBgHorizontal,
      @NonNull Guideline glBgVertical, @NonNull ConstraintLayout layoutBgGridView,
      @NonNull ConstraintLayout layoutBgListView, @NonNull ConstraintLayout layoutParent,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.glBgHorizontal = glBgHorizontal;
    this.glBgVertical = glBgVertical;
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
  public static ItemFeedExtraLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root has no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedExtraLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here. The root is attached by addView afterwards, so
    // attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_feed_extra_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedExtraLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out here with id unchanged, so the code after the
    // block always knows which view was absent.
    missingId: {
      id = R.ViewIds.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Checked in the same order as the fields. If both Guidelines were missing, only
      // gl_bg_horizontal would be reported, because the first failure ends the block.
      id = R.ViewIds.gl_bg_horizontal;
      Guideline glBgHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glBgHorizontal == null) {
        break missingId;
      }

      id = R.ViewIds.gl_bg_vertical;
      Guideline glBgVertical = ViewBindings.findChildViewById(rootView, id);
      if (glBgVertical == null) {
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

      // Only reached once all seven lookups returned non-null views.
      return new ItemFeedExtraLoginBinding((ConstraintLayout) rootView, btnAction, glBgHorizontal,
          glBgVertical, layoutBgGridView, layoutBgListView, layoutParent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that failed, resolved from the current
    // resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
