/*
 * Binds the item_notification_empty layout, whose three required children are an image and two
 * text views, into one object of typed references. inflate creates the tree and calls bind. bind
 * looks the children up by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemNotificationEmptyBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. No child field stores it a second time.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgEmpty;

  @NonNull
  public final TextView tvEmptySub;

  @NonNull
  public final TextView tvEmptyTitle;

  public ItemNotificationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgEmpty, @NonNull TextView tvEmptySub,
      @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.tvEmptySub = tvEmptySub;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationEmptyBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and is still set when a break jumps out of the block. For
    // example, if img_empty is found but tv_empty_sub is not, the message names tv_empty_sub and
    // tv_empty_title is never looked up.
    missingId: {
      id = R.ViewIds.img_empty;
      AppCompatImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.tv_empty_sub;
      TextView tvEmptySub = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySub == null) {
        break missingId;
      }

      id = R.ViewIds.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. So a root of another type
      // gives ClassCastException only when every child is present, and otherwise the missing-view
      // exception comes first.
      return new ItemNotificationEmptyBinding((ConstraintLayout) rootView, imgEmpty, tvEmptySub,
          tvEmptyTitle);
    }
    // Converts the missing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
