/*
 * Binds the views of the item_chat_participant layout, whose root is a SwipeRevealLayout. inflate
 * parses the layout and hands the root to bind. bind looks up the profile image, content
 * container, delete area, message, name, time, unread count and status view by id. It reuses the
 * root itself as layoutSwipe. All references are required, and the first missing id is reported in
 * a NullPointerException.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatParticipantBinding implements ViewBinding {
  /**
   * The layout root; getRoot returns it typed as SwipeRevealLayout rather than a plain View.
   */
  @NonNull
  public final SwipeRevealLayout rootView;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutDelete;

  /**
   * Not found by id: bind assigns the root itself, so layoutSwipe and rootView are always the same
   * object.
   */
  @NonNull
  public final SwipeRevealLayout layoutSwipe;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * A text view like the others; nothing in this binding sets or hides its text.
   */
  @NonNull
  public final AppCompatTextView tvUnreadCount;

  /**
   * Plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewStatus;

  public ItemChatParticipantBinding(@NonNull SwipeRevealLayout rootView,
      @NonNull ShapeableImageView ivProfile, @NonNull ConstraintLayout layoutContent,
      @NonNull LinearLayoutCompat layoutDelete, @NonNull SwipeRevealLayout layoutSwipe,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvUnreadCount,
      @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutContent = layoutContent;
    this.layoutDelete = layoutDelete;
    this.layoutSwipe = layoutSwipe;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind always receives the SwipeRevealLayout root. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatParticipantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_delete;
      LinearLayoutCompat layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // findChildViewById searches only children of rootView and could not return the root, so the
      // root is cast directly. No id is assigned here; a root of another type throws
      // ClassCastException rather than the missing-view message.
      SwipeRevealLayout layoutSwipe = (SwipeRevealLayout) rootView;

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      AppCompatTextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      // The second cast of the same root to SwipeRevealLayout is the value stored as rootView,
      // matching layoutSwipe.
      return new ItemChatParticipantBinding((SwipeRevealLayout) rootView, ivProfile, layoutContent,
          layoutDelete, layoutSwipe, tvMessage, tvName, tvTime, tvUnreadCount, viewStatus);
    }
    // Example: if tv_unread_count is absent, id is R.id.tv_unread_count at the break. The message
    // then ends with its resource name, such as com.zalvator.app:id/tv_unread_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
