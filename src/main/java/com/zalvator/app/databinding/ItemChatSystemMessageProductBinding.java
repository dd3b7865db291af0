/*
 * Inflates the item_chat_system_message_product layout, or takes an inflated root, and holds its
 * LinearLayout root, a nested ViewSystemMessageProductBinding and three child views. Control
 * always runs inflate, then bind, then the constructor. bind checks the ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The fields are final and set
 * only in the constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemChatSystemMessageProductBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding made from the view found under include_content, rather than a plain View.
   */
  @NonNull
  public final ViewSystemMessageProductBinding includeContent;

  @NonNull
  public final FrameLayout layoutClickable;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTimestamp;

  public ItemChatSystemMessageProductBinding(@NonNull LinearLayout rootView,
      @NonNull ViewSystemMessageProductBinding includeContent,
      @NonNull FrameLayout layoutClickable, @NonNull TextView tvRead, @NonNull TextView tvTimestamp) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.layoutClickable = layoutClickable;
    this.tvRead = tvRead;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemMessageProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemMessageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and done separately below, so the parent only
    // supplies layout params for the root; attachToParent true needs a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.item_chat_system_message_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemMessageProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      // The nested binding is built before the later lookups run; if one of those lookups then
      // fails, the nested binding is dropped along with the exception.
      ViewSystemMessageProductBinding binding_includeContent = ViewSystemMessageProductBinding.bind(includeContent);

      id = R.id.layout_clickable;
      FrameLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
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

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemChatSystemMessageProductBinding((LinearLayout) rootView, binding_includeContent,
          layoutClickable, tvRead, tvTimestamp);
    }
    // id holds the lookup that failed. If only layout_clickable is missing, the include_content
    // step has passed and the message names layout_clickable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
