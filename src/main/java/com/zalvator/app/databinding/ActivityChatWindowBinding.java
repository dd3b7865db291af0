/*
 * Gives typed references to the views of R.layout.activity_chat_window so callers avoid repeated
 * id lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by id in a fixed order, wraps the included toolbar view in its own binding,
 * and only then calls the constructor. If any lookup returns null, bind stops and throws, so an
 * instance built through bind never holds a null field.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.zalvator.app.R;
import com.zalvator.app.R.ViewIds;
import com.zalvator.designsystem.components.TextInputLayoutExtended;

public final class ActivityChatWindowBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the view it is given to
   * LinearLayoutCompat, so a root of another type fails with ClassCastException after all children
   * have been found.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText etTextInput;

  /**
   * Not a view but the nested binding for the included toolbar, built from the view with id
   * include_toolbar. The toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivExpandAction;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final AppCompatImageView ivSelectFile;

  @NonNull
  public final AppCompatImageView ivSelectImage;

  @NonNull
  public final AppCompatImageView ivSend;

  @NonNull
  public final ConstraintLayout layoutAnnouncement;

  @NonNull
  public final ConstraintLayout layoutAnnouncementDetail;

  @NonNull
  public final LinearLayoutCompat layoutChatInput;

  @NonNull
  public final TextInputLayoutExtended layoutEtTextInput;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final View viewAnnouncement;

  /**
   * Stores the references as given, without null checks. The non-null guarantee comes from bind,
   * so code calling this directly must supply real views itself.
   */
  public ActivityChatWindowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText etTextInput, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivExpandAction,
      @NonNull AppCompatImageView ivInformation, @NonNull AppCompatImageView ivSelectFile,
      @NonNull AppCompatImageView ivSelectImage, @NonNull AppCompatImageView ivSend,
      @NonNull ConstraintLayout layoutAnnouncement,
      @NonNull ConstraintLayout layoutAnnouncementDetail,
      @NonNull LinearLayoutCompat layoutChatInput, @NonNull TextInputLayoutExtended layoutEtTextInput,
      @NonNull FrameLayout layoutPreview, @NonNull RecyclerView rvChat,
      @NonNull AppCompatTextView tvInformation, @NonNull View viewAnnouncement) {
    this.rootView = rootView;
    this.etTextInput = etTextInput;
    this.includeToolbar = includeToolbar;
    this.ivClose = ivClose;
    this.ivExpandAction = ivExpandAction;
    this.ivInformation = ivInformation;
    this.ivSelectFile = ivSelectFile;
    this.ivSelectImage = ivSelectImage;
    this.ivSend = ivSend;
    this.layoutAnnouncement = layoutAnnouncement;
    this.layoutAnnouncementDetail = layoutAnnouncementDetail;
    this.layoutChatInput = layoutChatInput;
    this.layoutEtTextInput = layoutEtTextInput;
    this.layoutPreview = layoutPreview;
    this.rvChat = rvChat;
    this.tvInformation = tvInformation;
    this.viewAnnouncement = viewAnnouncement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach. With a null parent, the inflater ignores the root's
   * layout_* attributes, so the returned root has no layout params from a container.
   */
  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so this call returns the layout's
    // own root rather than parent. parent is still used to create layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.activity_chat_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatWindowBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found, which the error message reports.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below,
    // giving one shared failure path for every missing view.
    missingId: {
      id = ViewIds.et_text_input;
      // Lookups run in this order and stop at the first failure. For example, a layout lacking
      // both iv_close and rv_chat fails naming iv_close.
      TextInputEditText etTextInput = ViewBindings.findChildViewById(rootView, id);
      if (etTextInput == null) {
        break missingId;
      }

      id = ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Any exception from ViewToolbarBinding.bind
      // propagates from here before the remaining lookups run.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      id = ViewIds.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_expand_action;
      AppCompatImageView ivExpandAction = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandAction == null) {
        break missingId;
      }

      id = ViewIds.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = ViewIds.iv_select_file;
      AppCompatImageView ivSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectFile == null) {
        break missingId;
      }

      id = ViewIds.iv_select_image;
      AppCompatImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImage == null) {
        break missingId;
      }

      id = ViewIds.iv_send;
      AppCompatImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = ViewIds.layout_announcement;
      ConstraintLayout layoutAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncement == null) {
        break missingId;
      }

      id = ViewIds.layout_announcement_detail;
      ConstraintLayout layoutAnnouncementDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnnouncementDetail == null) {
        break missingId;
      }

      id = ViewIds.layout_chat_input;
      LinearLayoutCompat layoutChatInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatInput == null) {
        break missingId;
      }

      id = ViewIds.layout_et_text_input;
      TextInputLayoutExtended layoutEtTextInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutEtTextInput == null) {
        break missingId;
      }

      id = ViewIds.layout_preview;
      FrameLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = ViewIds.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = ViewIds.tv_information;
      AppCompatTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = ViewIds.view_announcement;
      View viewAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (viewAnnouncement == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument passed is non-null.
      return new ActivityChatWindowBinding((LinearLayoutCompat) rootView, etTextInput,
          binding_includeToolbar, ivClose, ivExpandAction, ivInformation, ivSelectFile,
          ivSelectImage, ivSend, layoutAnnouncement, layoutAnnouncementDetail, layoutChatInput,
          layoutEtTextInput, layoutPreview, rvChat, tvInformation, viewAnnouncement);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
