/*
 * Binds the views of the item_chat_file_message_other layout to typed fields. Either inflate
 * overload parses the layout and passes its root to bind. bind looks up the profile image, chat
 * box, content container, name, timestamp and filter view by id, in that order, and hands them to
 * the constructor. Every reference is required: the first id that cannot be found ends the lookup
 * with a NullPointerException, so a binding that exists has no null fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatFileMessageOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialCardView layoutChatBox;

  /**
   * Only this container is bound, not any children inside it, so views placed in it must be
   * reached through this reference.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Typed as plain View, so only the base View API is available without a cast.
   */
  @NonNull
  public final View viewFilter;

  public ItemChatFileMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialCardView layoutChatBox,
      @NonNull LinearLayout layoutContent, @NonNull TextView tvName, @NonNull TextView tvTimestamp,
      @NonNull View viewFilter) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutChatBox = layoutChatBox;
    this.layoutContent = layoutContent;
    this.tvName = tvName;
    this.tvTimestamp = tvTimestamp;
    this.viewFilter = viewFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatFileMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the returned root is the layout's own root, not the parent; the
    // parent still supplies LayoutParams. If attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_file_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileMessageOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_profile;
      // findChildViewById searches the descendants of rootView, so ids nested inside
      // layout_chat_box or layout_content are still found.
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
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      id = R.id.view_filter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view message.
      return new ItemChatFileMessageOtherBinding((ConstraintLayout) rootView, ivProfile,
          layoutChatBox, layoutContent, tvName, tvTimestamp, viewFilter);
    }
    // Example: if tv_name is absent, id still holds R.id.tv_name at the break, and the message
    // ends with a resource name such as com.zalvator.app:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
