/*
 * Binds the views of the item_chat_reminder layout: profile image, chat box card, content
 * container, message text and timestamp. inflate parses the layout and calls bind, which resolves
 * the ids in that order. It constructs the binding only when all five are found. Otherwise it
 * throws a NullPointerException whose message names the first missing id.
 */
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatReminderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialCardView layoutChatBox;

  /**
   * Typed as ConstraintLayout here, while other item bindings declare layoutContent as
   * LinearLayout or FrameLayout, so the field cannot be handled as one type across them.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  public ItemChatReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialCardView layoutChatBox,
      @NonNull ConstraintLayout layoutContent, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTimestamp) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutChatBox = layoutChatBox;
    this.layoutContent = layoutContent;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind gets this layout's root. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_profile;
      // findChildViewById searches descendants of rootView, so views nested inside layout_chat_box
      // or layout_content are resolved in the same pass.
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_chat_box;
      MaterialCardView layoutChatBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBox == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      AppCompatTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new ItemChatReminderBinding((ConstraintLayout) rootView, ivProfile, layoutChatBox,
          layoutContent, tvMessage, tvTimestamp);
    }
    // Example: if layout_content is absent, lookups stop there, id holds R.id.layout_content, and
    // the message shows a name such as com.zalvator.app:id/layout_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
