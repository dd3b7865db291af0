/*
 * Wraps a resend row whose LinearLayoutCompat root holds the MaterialButtons iv_delete and
 * iv_resend. inflate builds R.layout.view_chat_message_resend and passes the root to bind, which
 * looks up both buttons and throws NullPointerException naming the first one that is missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ViewChatMessageResendBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton ivDelete;

  @NonNull
  public final MaterialButton ivResend;

  @NonNull
  public final LinearLayoutCompat layoutUploading;

  public ViewChatMessageResendBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton ivDelete, @NonNull MaterialButton ivResend,
      @NonNull LinearLayoutCompat layoutUploading) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivResend = ivResend;
    this.layoutUploading = layoutUploading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent.addView runs on it.
    View root = inflater.inflate(R.layout.view_chat_message_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageResendBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_delete;
      // Delete is checked before resend, and that order decides which ID an error reports.
      MaterialButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.ViewIds.iv_resend;
      MaterialButton ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      // No lookup happens here: layoutUploading is the root itself, so rootView and
      // layoutUploading refer to the same object and this step can never break out of the block.
      LinearLayoutCompat layoutUploading = (LinearLayoutCompat) rootView;

      return new ViewChatMessageResendBinding((LinearLayoutCompat) rootView, ivDelete, ivResend,
          layoutUploading);
    }
    // Only iv_delete or iv_resend can be named; with both absent the message names iv_delete, the
    // first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
