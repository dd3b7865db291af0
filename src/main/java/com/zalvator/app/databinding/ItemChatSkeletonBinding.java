/*
 * Binds the views of the item_chat_skeleton layout. Most references are typed as plain View, and
 * the root is reused as layoutAuthor. inflate parses the layout and passes the root to bind. bind
 * resolves the remaining ids in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemChatSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivProfile, tvAuthor, tvContent and tvDate are all plain View, so any view type in the layout
   * satisfies them. Only base View methods are available without a cast.
   */
  @NonNull
  public final View ivProfile;

  /**
   * Not looked up by id: bind assigns the root, so layoutAuthor and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final View tvAuthor;

  @NonNull
  public final View tvContent;

  @NonNull
  public final View tvDate;

  @NonNull
  public final View viewGuideline;

  public ItemChatSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View ivProfile,
      @NonNull ConstraintLayout layoutAuthor, @NonNull View tvAuthor, @NonNull View tvContent,
      @NonNull View tvDate, @NonNull View viewGuideline) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.layoutAuthor = layoutAuthor;
    this.tvAuthor = tvAuthor;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.viewGuideline = viewGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the skeleton root. A true attachToParent with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_profile;
      View ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      // findChildViewById only searches children, so the root's own view is taken by casting. A
      // non-ConstraintLayout root throws ClassCastException here, not the missing-view message.
      ConstraintLayout layoutAuthor = (ConstraintLayout) rootView;

      id = R.id.tv_author;
      View tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      View tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      View tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view_guideline;
      View viewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideline == null) {
        break missingId;
      }

      return new ItemChatSkeletonBinding((ConstraintLayout) rootView, ivProfile, layoutAuthor,
          tvAuthor, tvContent, tvDate, viewGuideline);
    }
    // Example: if view_guideline is the only absent id, id equals R.id.view_guideline at the
    // break. The message ends with a name such as com.zalvator.app:id/view_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
