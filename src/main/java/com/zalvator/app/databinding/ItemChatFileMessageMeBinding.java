/*
 * Binds the item_chat_file_message_me layout, holding its ConstraintLayout root, seven child views
 * and two nested bindings for included layouts. bind finds the include_resend and
 * include_uploading views first and wraps each with its own binding class's bind, then checks the
 * warning icon, the card container, two linear layouts and three text views in turn. A missing id
 * stops the sequence and is reported by name; otherwise all references go into the constructor.
 * The inflate overloads only create the view tree before calling bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * A view binding class for the layout 'item_chat_file_message_me.xml'.
 */
public final class ItemChatFileMessageMeBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /**
   * Nested binding built from the view found under include_resend, giving typed access to that
   * included layout's own children.
   */
  @NonNull public final ViewChatMessageResendBinding includeResend;

  @NonNull public final ViewChatMessageUploadingBinding includeUploading;

  @NonNull public final AppCompatImageView ivWarning;

  /**
   * findChildViewById is generic, so the view found under layout_chat_box is cast to
   * MaterialCardView on assignment, and a widget of another class would throw ClassCastException.
   */
  @NonNull public final MaterialCardView layoutChatBox;

  @NonNull public final LinearLayout layoutContent;

  @NonNull public final LinearLayout layoutTime;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvRead;

  @NonNull public final TextView tvTimestamp;

  public ItemChatFileMessageMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewChatMessageResendBinding includeResend,
      @NonNull ViewChatMessageUploadingBinding includeUploading,
      @NonNull AppCompatImageView ivWarning, @NonNull MaterialCardView layoutChatBox,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutTime,
      @NonNull TextView tvName, @NonNull TextView tvRead, @NonNull TextView tvTimestamp) {
    this.root = rootView;
    this.includeResend = includeResend;
    this.includeUploading = includeUploading;
    this.ivWarning = ivWarning;
    this.layoutChatBox = layoutChatBox;
    this.layoutContent = layoutContent;
    this.layoutTime = layoutTime;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatFileMessageMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatFileMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the item root itself; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_chat_file_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatFileMessageMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_resend;
      // An id set on an include tag is applied to the included layout's root, so the view found
      // here is the root that the nested bind expects.
      View includeResend = ViewBindings.findChildViewById(rootView, id);
      if (includeResend == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before this layout's remaining
      // ids are checked.
      ViewChatMessageResendBinding binding_includeResend = ViewChatMessageResendBinding.bind(includeResend);

      id = R.id.include_uploading;
      View includeUploading = ViewBindings.findChildViewById(rootView, id);
      if (includeUploading == null) {
        break missingId;
      }
      ViewChatMessageUploadingBinding binding_includeUploading = ViewChatMessageUploadingBinding.bind(includeUploading);

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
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

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all nine lookups succeed; the constructor receives the two nested
      // bindings in place of the raw included views.
      return new ItemChatFileMessageMeBinding((ConstraintLayout) rootView, binding_includeResend,
          binding_includeUploading, ivWarning, layoutChatBox, layoutContent, layoutTime, tvName,
          tvRead, tvTimestamp);
    }
    // id holds the last value assigned before the break, so a missing tv_read, for example, gives
    // a message naming tv_read even though the seven lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
