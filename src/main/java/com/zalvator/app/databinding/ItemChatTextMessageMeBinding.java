/*
 * Inflates the item_chat_text_message_me layout, or takes an inflated root, and exposes its
 * LinearLayout root, a nested ViewChatMessageResendBinding and eleven more child views. inflate
 * delegates to bind. bind looks up twelve ids one after another, stopping at the first one that is
 * missing, and passes all results to the constructor in a fixed argument order. A missing id ends
 * in a NullPointerException that names it, so a returned binding has every field set. Nothing is
 * shared between instances, and the fields are never changed after construction.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatTextMessageMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the view with id include_resend; its own fields come from that class's
   * bind.
   */
  @NonNull
  public final ViewChatMessageResendBinding includeResend;

  @NonNull
  public final ShapeableImageView ivOgImage;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPreviewUrl;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOgDescription;

  @NonNull
  public final TextView tvOgTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Parameter order must match the arguments in bind: rootView, the nested binding, then the
   * eleven views in the order their ids are checked. Several parameters share the types
   * LinearLayout and TextView, so swapping two of them would still compile.
   */
  public ItemChatTextMessageMeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewChatMessageResendBinding includeResend,
      @NonNull ShapeableImageView ivOgImage, @NonNull AppCompatImageView ivWarning,
      @NonNull MaterialCardView layoutCard, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutPreviewUrl, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvMessage, @NonNull TextView tvOgDescription, @NonNull TextView tvOgTitle,
      @NonNull TextView tvRead, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.includeResend = includeResend;
    this.ivOgImage = ivOgImage;
    this.ivWarning = ivWarning;
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.layoutPreviewUrl = layoutPreviewUrl;
    this.layoutTime = layoutTime;
    this.tvMessage = tvMessage;
    this.tvOgDescription = tvOgDescription;
    this.tvOgTitle = tvOgTitle;
    this.tvRead = tvRead;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the root take layout params from the parent's
    // type; the explicit addView below is the only attaching step.
    View root = inflater.inflate(R.layout.item_chat_text_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextMessageMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_resend;
      // Fetched as a plain View because it is only handed on to the nested binding's bind.
      View includeResend = ViewBindings.findChildViewById(rootView, id);
      if (includeResend == null) {
        break missingId;
      }
      ViewChatMessageResendBinding binding_includeResend = ViewChatMessageResendBinding.bind(includeResend);

      // Lookups run in alphabetical order of the id names, from include_resend to tv_timestamp.
      // That order decides which id is reported when several are absent: with iv_warning and
      // tv_read both missing, the error names iv_warning.
      id = R.id.iv_og_image;
      ShapeableImageView ivOgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOgImage == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_card;
      MaterialCardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_preview_url;
      LinearLayout layoutPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewUrl == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_og_description;
      TextView tvOgDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOgDescription == null) {
        break missingId;
      }

      id = R.id.tv_og_title;
      TextView tvOgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOgTitle == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Argument positions line up one
      // to one with the constructor parameters.
      return new ItemChatTextMessageMeBinding((LinearLayout) rootView, binding_includeResend, ivOgImage,
          ivWarning, layoutCard, layoutContent, layoutPreviewUrl, layoutTime, tvMessage,
          tvOgDescription, tvOgTitle, tvRead, tvTimestamp);
    }
    // The message is built from the resource name of whichever id the block broke out on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
