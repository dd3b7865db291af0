/*
 * Binds a card that previews a product in chat, holding an included sub-layout as a
 * ViewSystemMessageProductBinding plus a clickable frame. inflate builds view_preview_chat_product
 * and calls bind. bind finds the include's root, binds it through the nested class, then finds the
 * frame.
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

public final class ViewPreviewChatProductBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The included layout's children are reached through this nested binding's fields.
   */
  @NonNull
  public final ViewSystemMessageProductBinding includeContent;

  @NonNull
  public final FrameLayout layoutClickable;

  public ViewPreviewChatProductBinding(@NonNull MaterialCardView rootView,
      @NonNull ViewSystemMessageProductBinding includeContent,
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
  public static ViewPreviewChatProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviewChatProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, supplies layout params; attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.view_preview_chat_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviewChatProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.include_content;
      // Found as a plain View and passed to the nested bind, which checks its own children.
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // Runs before the layout_clickable lookup, so errors from the nested bind surface first.
      ViewSystemMessageProductBinding binding_includeContent = ViewSystemMessageProductBinding.bind(includeContent);

      id = R.ViewIds.layout_clickable;
      FrameLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      return new ViewPreviewChatProductBinding((MaterialCardView) rootView, binding_includeContent,
          layoutClickable);
    }
    // Reached only after a break, where id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
