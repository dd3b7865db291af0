/*
 * Binds a card that previews an order in chat: an included sub-layout wrapped in its own binding,
 * plus a clickable frame. bind finds the include's root, delegates to
 * ViewSystemMessageOrderBinding.bind for its children, then finds the frame.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewPreviewChatOrderBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * A nested binding rather than a View; its own fields give access to the included layout's
   * children.
   */
  @NonNull
  public final ViewSystemMessageOrderBinding includeContent;

  @NonNull
  public final FrameLayout layoutClickable;

  public ViewPreviewChatOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewSystemMessageOrderBinding includeContent,
      @NonNull FrameLayout layoutClickable) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.layoutClickable = layoutClickable;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPreviewChatOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewChatOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_preview_chat_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewChatOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.include_content;
      // Looked up as a plain View because its children are bound by the nested binding below.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs before layout_clickable is looked up, so any exception the nested bind throws comes
      // first, even when layout_clickable is also missing.
      ViewSystemMessageOrderBinding binding_includeContent = ViewSystemMessageOrderBinding.bind(includeContent);

      id = R.ViewIds.layout_clickable;
      FrameLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws ClassCastException.
      return new ViewPreviewChatOrderBinding((MaterialCardView) rootView, binding_includeContent,
          layoutClickable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
