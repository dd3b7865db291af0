/*
 * Binds the post-detail layout, whose root is a ConstraintLayout. It exposes a bottom-sheet
 * container, a CoordinatorLayout, a footer ConstraintLayout, two MaterialButtons, two
 * RecyclerViews, a loading FrameLayout, an EmptyStateView and an included toolbar. inflate creates
 * the tree from R.layout.activity_post_detail and passes the root to bind. bind resolves ten
 * children by id in a fixed order and returns a binding only if all of them exist; otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomSheet;

  @NonNull
  public final MaterialButton btnSavedToMyIdea;

  @NonNull
  public final CoordinatorLayout cdlPostDetail;

  @NonNull
  public final ConstraintLayout ctlMenuFooter;

  /**
   * Nested binding built from the included toolbar view, so the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Typed as MaterialButton, so the view behind iv_share must be that class or a subclass, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton ivShare;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final RecyclerView rvPostDetail;

  @NonNull
  public final RecyclerView rvPostImageGallery;

  /**
   * The app's EmptyStateView type; a view of another class behind view_empty_state fails the typed
   * lookup in bind.
   */
  @NonNull
  public final EmptyStateView viewEmptyState;

  /**
   * Stores all eleven views unchecked; bind calls this only after every lookup has returned a
   * non-null view.
   */
  public ActivityPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomSheet, @NonNull MaterialButton btnSavedToMyIdea,
      @NonNull CoordinatorLayout cdlPostDetail, @NonNull ConstraintLayout ctlMenuFooter,
      @NonNull ViewToolbarBinding includeToolbar, @NonNull MaterialButton ivShare,
      @NonNull FrameLayout layoutLoading, @NonNull RecyclerView rvPostDetail,
      @NonNull RecyclerView rvPostImageGallery, @NonNull EmptyStateView viewEmptyState) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnSavedToMyIdea = btnSavedToMyIdea;
    this.cdlPostDetail = cdlPostDetail;
    this.ctlMenuFooter = ctlMenuFooter;
    this.includeToolbar = includeToolbar;
    this.ivShare = ivShare;
    this.layoutLoading = layoutLoading;
    this.rvPostDetail = rvPostDetail;
    this.rvPostImageGallery = rvPostImageGallery;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind gets the layout root. Attaching to the parent is a
    // separate step that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first missing view.
    int id;
    // Each null lookup breaks out to the exception below, and the return is reached only when all
    // ten views are found. Since the checks run in order, if bottomSheet and view_empty_state are
    // both absent, the message names bottomSheet.
    missingId: {
      id = R.ViewIds.bottomSheet;
      LinearLayoutCompat bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.ViewIds.btn_saved_to_my_idea;
      MaterialButton btnSavedToMyIdea = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedToMyIdea == null) {
        break missingId;
      }

      id = R.ViewIds.cdl_post_detail;
      CoordinatorLayout cdlPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (cdlPostDetail == null) {
        break missingId;
      }

      id = R.ViewIds.ctl_menu_footer;
      ConstraintLayout ctlMenuFooter = ViewBindings.findChildViewById(rootView, id);
      if (ctlMenuFooter == null) {
        break missingId;
      }

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped by its own binding class, which checks that subtree's children
      // before this method continues.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = R.ViewIds.iv_share;
      MaterialButton ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      FrameLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.ViewIds.rv_post_detail;
      RecyclerView rvPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPostDetail == null) {
        break missingId;
      }

      id = R.ViewIds.rv_post_image_gallery;
      RecyclerView rvPostImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvPostImageGallery == null) {
        break missingId;
      }

      id = R.ViewIds.view_empty_state;
      EmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityPostDetailBinding((ConstraintLayout) rootView, bottomSheet,
          btnSavedToMyIdea, cdlPostDetail, ctlMenuFooter, binding_includeToolbar, ivShare,
          layoutLoading, rvPostDetail, rvPostImageGallery, viewEmptyState);
    }
    // The id left over from the failed lookup is converted to its resource name, so the exception
    // message names the absent view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
