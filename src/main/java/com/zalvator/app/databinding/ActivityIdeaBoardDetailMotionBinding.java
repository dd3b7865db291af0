/*
 * Wraps the activity_idea_board_detail_motion layout in one object that holds typed, final
 * references to its ConstraintLayout root, nineteen child views and a nested toolbar binding, so
 * callers don't repeat id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up every child by id in a fixed order and builds the object only once all of
 * them are found. The view under the toolbar id is wrapped in its own ViewToolbarBinding rather
 * than stored directly. The first id that can't be found stops binding with a NullPointerException
 * that names that id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class ActivityIdeaBoardDetailMotionBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the inflated root to ConstraintLayout, so a
   * layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final AppCompatEditText etNameIdea;

  @NonNull
  public final AppCompatImageView imgIdea;

  @NonNull
  public final AppCompatImageView imgLists;

  @NonNull
  public final NestedScrollView layoutLoading;

  @NonNull
  public final MotionLayout layoutMotionEdittext;

  @NonNull
  public final MotionLayout layoutMotionIdeaDetail;

  @NonNull
  public final MotionLayout layoutMotionSectionButton;

  @NonNull
  public final ConstraintLayout layoutPicture;

  @NonNull
  public final FrameLayout layoutPlaceholder;

  @NonNull
  public final LinearLayoutCompat layoutSectionButton;

  @NonNull
  public final FrameLayout layoutSelectedCamera;

  /**
   * This is the binding of the included toolbar layout, not a view; bind builds it from the view
   * found under layout_toolbar, and the toolbar's own children are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvIdeaDetail;

  @NonNull
  public final AppCompatTextView tvIdeaTitle;

  @NonNull
  public final AppCompatTextView tvSumItem;

  /**
   * Held as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewBackgroundTitle;

  @NonNull
  public final EmptyStateView viewEmptyState;

  /**
   * Stores the references as given, without checking them; bind is the path that ensures each
   * argument was actually found.
   */
  public ActivityIdeaBoardDetailMotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btDelete,
      @NonNull MaterialButton btSave, @NonNull AppCompatEditText etNameIdea,
      @NonNull AppCompatImageView imgIdea, @NonNull AppCompatImageView imgLists,
      @NonNull NestedScrollView layoutLoading, @NonNull MotionLayout layoutMotionEdittext,
      @NonNull MotionLayout layoutMotionIdeaDetail, @NonNull MotionLayout layoutMotionSectionButton,
      @NonNull ConstraintLayout layoutPicture, @NonNull FrameLayout layoutPlaceholder,
      @NonNull LinearLayoutCompat layoutSectionButton, @NonNull FrameLayout layoutSelectedCamera,
      @NonNull ViewToolbarBinding layoutToolbar, @NonNull RecyclerView rvIdeaDetail,
      @NonNull AppCompatTextView tvIdeaTitle, @NonNull AppCompatTextView tvSumItem,
      @NonNull View viewBackgroundTitle, @NonNull EmptyStateView viewEmptyState) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.etNameIdea = etNameIdea;
    this.imgIdea = imgIdea;
    this.imgLists = imgLists;
    this.layoutLoading = layoutLoading;
    this.layoutMotionEdittext = layoutMotionEdittext;
    this.layoutMotionIdeaDetail = layoutMotionIdeaDetail;
    this.layoutMotionSectionButton = layoutMotionSectionButton;
    this.layoutPicture = layoutPicture;
    this.layoutPlaceholder = layoutPlaceholder;
    this.layoutSectionButton = layoutSectionButton;
    this.layoutSelectedCamera = layoutSelectedCamera;
    this.layoutToolbar = layoutToolbar;
    this.rvIdeaDetail = rvIdeaDetail;
    this.tvIdeaTitle = tvIdeaTitle;
    this.tvSumItem = tvSumItem;
    this.viewBackgroundTitle = viewBackgroundTitle;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeaBoardDetailMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeaBoardDetailMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the root is added by hand below; inflating straight into the
    // parent would make inflate return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_idea_board_detail_motion, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIdeaBoardDetailMotionBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the labeled block is left early it still holds the id
    // that failed.
    int id;
    // Labeled block used as the single failure exit: any lookup that returns null breaks out to
    // the throw at the end, and only a full pass reaches the return.
    missingId: {
      id = R.id.bt_cancel;
      // The order of lookups decides which id the error names; if bt_cancel and bt_save are both
      // absent, the message names bt_cancel.
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_delete;
      MaterialButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_save;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_name_idea;
      AppCompatEditText etNameIdea = ViewBindings.findChildViewById(rootView, id);
      if (etNameIdea == null) {
        break missingId;
      }

      id = R.id.img_idea;
      AppCompatImageView imgIdea = ViewBindings.findChildViewById(rootView, id);
      if (imgIdea == null) {
        break missingId;
      }

      id = R.id.img_lists;
      AppCompatImageView imgLists = ViewBindings.findChildViewById(rootView, id);
      if (imgLists == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      NestedScrollView layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layout_motion_edittext;
      MotionLayout layoutMotionEdittext = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotionEdittext == null) {
        break missingId;
      }

      id = R.id.layout_motion_idea_detail;
      MotionLayout layoutMotionIdeaDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotionIdeaDetail == null) {
        break missingId;
      }

      id = R.id.layout_motion_section_button;
      MotionLayout layoutMotionSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMotionSectionButton == null) {
        break missingId;
      }

      id = R.id.layout_picture;
      ConstraintLayout layoutPicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutPicture == null) {
        break missingId;
      }

      id = R.id.layout_placeholder;
      FrameLayout layoutPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaceholder == null) {
        break missingId;
      }

      id = R.id.layout_section_button;
      LinearLayoutCompat layoutSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSectionButton == null) {
        break missingId;
      }

      id = R.id.layout_selected_camera;
      FrameLayout layoutSelectedCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedCamera == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Taken as a plain View because it is handed to ViewToolbarBinding.bind rather than stored.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed null.
      ViewToolbarBinding binding_layoutToolbar = ViewToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_idea_detail;
      RecyclerView rvIdeaDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvIdeaDetail == null) {
        break missingId;
      }

      id = R.id.tv_idea_title;
      AppCompatTextView tvIdeaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdeaTitle == null) {
        break missingId;
      }

      id = R.id.tv_sum_item;
      AppCompatTextView tvSumItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSumItem == null) {
        break missingId;
      }

      id = R.id.view_background_title;
      View viewBackgroundTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundTitle == null) {
        break missingId;
      }

      id = R.id.view_empty_state;
      EmptyStateView viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so its type is checked only here, after all child
      // ids have been found.
      return new ActivityIdeaBoardDetailMotionBinding((ConstraintLayout) rootView, btCancel,
          btDelete, btSave, etNameIdea, imgIdea, imgLists, layoutLoading, layoutMotionEdittext,
          layoutMotionIdeaDetail, layoutMotionSectionButton, layoutPicture, layoutPlaceholder,
          layoutSectionButton, layoutSelectedCamera, binding_layoutToolbar, rvIdeaDetail,
          tvIdeaTitle, tvSumItem, viewBackgroundTitle, viewEmptyState);
    }
    // getResourceName gives the full name, so a missing bt_save yields a message ending in the
    // form package:id/bt_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
