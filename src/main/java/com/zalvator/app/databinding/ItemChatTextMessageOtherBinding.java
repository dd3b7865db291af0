/*
 * Inflates the item_chat_text_message_other layout, or takes an inflated root, and exposes its
 * ConstraintLayout root and nine child views as final fields. The layout has no include, so bind
 * wraps no nested binding; every field is a view found directly by id. inflate always hands off to
 * bind. bind checks the ids in alphabetical order and either builds the binding with all nine
 * views or throws a NullPointerException that names the first id not found. There is no mutable
 * state; each instance only holds the references set in the constructor.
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

public final class ItemChatTextMessageOtherBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the given view to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivOgImage;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialCardView layoutChatBox;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPreviewUrl;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOgDescription;

  @NonNull
  public final TextView tvOgTitle;

  @NonNull
  public final TextView tvTimestamp;

  /**
   * Takes every view already resolved; nothing here looks views up or checks them. Argument
   * positions must match the order used in bind.
   */
  public ItemChatTextMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivOgImage, @NonNull ShapeableImageView ivProfile,
      @NonNull MaterialCardView layoutChatBox, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutPreviewUrl, @NonNull TextView tvMessage,
      @NonNull TextView tvOgDescription, @NonNull TextView tvOgTitle,
      @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.ivOgImage = ivOgImage;
    this.ivProfile = ivProfile;
    this.layoutChatBox = layoutChatBox;
    this.layoutContent = layoutContent;
    this.layoutPreviewUrl = layoutPreviewUrl;
    this.tvMessage = tvMessage;
    this.tvOgDescription = tvOgDescription;
    this.tvOgTitle = tvOgTitle;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used by the inflater to create layout params; attaching happens through
    // addView, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_chat_text_message_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextMessageOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The first check sets id before searching, so even the first missing view is reported by
      // name.
      id = R.id.iv_og_image;
      ShapeableImageView ivOgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOgImage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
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

      id = R.id.layout_preview_url;
      LinearLayout layoutPreviewUrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewUrl == null) {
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

      id = R.id.tv_timestamp;
      TextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout. The nine
      // views follow the constructor's parameter order.
      return new ItemChatTextMessageOtherBinding((ConstraintLayout) rootView, ivOgImage, ivProfile,
          layoutChatBox, layoutContent, layoutPreviewUrl, tvMessage, tvOgDescription, tvOgTitle,
          tvTimestamp);
    }
    // Only the break path reaches here. For example, with iv_profile present but layout_chat_box
    // missing, id is R.id.layout_chat_box when the block exits, and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
