/*
 * Inflates the item_chat_system_message_order layout, or takes a root that is already inflated,
 * and exposes that root and four of its child views as final typed fields. Both inflate overloads
 * end in bind. bind finds each child by id, wraps the include_content view in a nested
 * ViewSystemMessageOrderBinding and then calls the constructor. If any id is not found, bind
 * throws a NullPointerException naming that id, so no partly filled object is ever returned. The
 * fields are set once and are never reassigned.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemChatSystemMessageOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding built from the view with id include_content, not that view itself.
   */
  @NonNull
  public final ViewSystemMessageOrderBinding includeContent;

  @NonNull
  public final FrameLayout layoutClickable;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  /**
   * Stores the given views as they are, with no checks; only bind verifies that each one was
   * found.
   */
  public ItemChatSystemMessageOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewSystemMessageOrderBinding includeContent,
      @NonNull FrameLayout layoutClickable, @NonNull AppCompatTextView tvRead,
      @NonNull AppCompatTextView tvTimestamp) {
    this.rootView = rootView;
    this.includeContent = includeContent;
    this.layoutClickable = layoutClickable;
    this.tvRead = tvRead;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemMessageOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemMessageOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat_system_message_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemMessageOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include_content;
      View includeContent = ViewBindings.findChildViewById(rootView, id);
      if (includeContent == null) {
        break missingId;
      }
      ViewSystemMessageOrderBinding binding_includeContent = ViewSystemMessageOrderBinding.bind(includeContent);

      id = R.id.layout_clickable;
      FrameLayout layoutClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutClickable == null) {
        break missingId;
      }

      id = R.id.tv_read;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      AppCompatTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat; a root of any other type throws
      // ClassCastException here.
      return new ItemChatSystemMessageOrderBinding((LinearLayoutCompat) rootView,
          binding_includeContent, layoutClickable, tvRead, tvTimestamp);
    }
    // Reached only through a break, while id still holds the id that was just tried. For example,
    // if tv_read and tv_timestamp are both absent, the checks stop at tv_read and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
