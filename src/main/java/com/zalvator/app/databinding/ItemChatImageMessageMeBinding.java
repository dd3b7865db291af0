/*
 * Binds the views of the item_chat_image_message_me layout, including two included sub-layouts
 * that get their own binding objects. inflate parses the layout and calls bind. bind checks each
 * required id in a fixed order and wraps the include_resend and include_uploading views with
 * ViewChatMessageResendBinding.bind and ViewChatMessageUploadingBinding.bind. It then passes every
 * reference to the constructor. A missing id ends in a NullPointerException that names the id, so
 * each public field is set once construction succeeds.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ItemChatImageMessageMeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with id include_resend; its inner views are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final ViewChatMessageResendBinding includeResend;

  /**
   * A nested binding built from the view with id include_uploading, reached the same way as
   * includeResend.
   */
  @NonNull
  public final ViewChatMessageUploadingBinding includeUploading;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivWarning;

  /**
   * In this layout layoutContent is a FrameLayout, while other item bindings here declare the same
   * name as LinearLayout or ConstraintLayout, so shared code cannot treat the field as one type.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final MaterialCardView layoutImage;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTimestamp;

  public ItemChatImageMessageMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewChatMessageResendBinding includeResend,
      @NonNull ViewChatMessageUploadingBinding includeUploading,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatImageView ivWarning, @NonNull FrameLayout layoutContent,
      @NonNull MaterialCardView layoutImage, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvRead, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.includeResend = includeResend;
    this.includeUploading = includeUploading;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.ivWarning = ivWarning;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
    this.layoutTime = layoutTime;
    this.tvRead = tvRead;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_ attributes are not applied
    // until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root. A true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_image_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageMessageMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include_resend;
      View includeResend = ViewBindings.findChildViewById(rootView, id);
      if (includeResend == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found, before any later id is checked. A
      // view missing inside the include therefore fails inside that bind, even if later ids here
      // are missing too.
      ViewChatMessageResendBinding binding_includeResend = ViewChatMessageResendBinding.bind(includeResend);

      id = R.id.include_uploading;
      View includeUploading = ViewBindings.findChildViewById(rootView, id);
      if (includeUploading == null) {
        break missingId;
      }
      // Same ordering as the resend include: the uploading sub-layout is validated before iv_image
      // and the rest are looked up.
      ViewChatMessageUploadingBinding binding_includeUploading = ViewChatMessageUploadingBinding.bind(includeUploading);

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_image;
      MaterialCardView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root; another root type throws ClassCastException
      // instead of reporting a missing id.
      return new ItemChatImageMessageMeBinding((ConstraintLayout) rootView, binding_includeResend,
          binding_includeUploading, ivImage, ivPlay, ivWarning, layoutContent, layoutImage,
          layoutTime, tvRead, tvTimestamp);
    }
    // Example: with both includes present but iv_play absent, the break leaves id at R.id.iv_play,
    // and getResourceName turns it into a package-qualified name such as
    // com.zalvator.app:id/iv_play for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
