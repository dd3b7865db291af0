/*
 * Binds an uploading indicator layout whose LinearLayout root also serves as layoutUploading, with
 * the CircularProgressIndicator pg_uploading as its only looked-up child; inflate builds
 * R.layout.view_chat_message_uploading, and bind throws NullPointerException when that indicator
 * is absent.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalvator.app.R;

public final class ViewChatMessageUploadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutUploading;

  @NonNull
  public final CircularProgressIndicator pgUploading;

  public ViewChatMessageUploadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutUploading,
      @NonNull CircularProgressIndicator pgUploading) {
    this.rootView = rootView;
    this.layoutUploading = layoutUploading;
    this.pgUploading = pgUploading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatMessageUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatMessageUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine here unless attachToParent is true, when addView is called on it.
    View root = inflater.inflate(R.layout.view_chat_message_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatMessageUploadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The root is reused as layoutUploading; a root that is not a LinearLayout throws
      // ClassCastException here, before any ID is assigned, rather than the missing-view error.
      LinearLayout layoutUploading = (LinearLayout) rootView;

      id = R.ViewIds.pg_uploading;
      // The lookup covers the root's descendants only, so the root cannot satisfy it itself.
      CircularProgressIndicator pgUploading = ViewBindings.findChildViewById(rootView, id);
      if (pgUploading == null) {
        break missingId;
      }

      return new ViewChatMessageUploadingBinding((LinearLayout) rootView, layoutUploading,
          pgUploading);
    }
    // pg_uploading is the only ID that can break out of the block, so every message from this
    // method names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
