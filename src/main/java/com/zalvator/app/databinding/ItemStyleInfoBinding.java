/*
 * Binds the item_style_info layout: three AppCompatTextView children for description, sub text and
 * title under a ConstraintLayout root. The inflate overloads build the tree and delegate to bind,
 * which is also the entry point for an already inflated view. bind validates all three children
 * before constructing the holder, whose fields are final.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemStyleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvStyleDescription;

  @NonNull
  public final AppCompatTextView tvStyleSub;

  @NonNull
  public final AppCompatTextView tvStyleTitle;

  public ItemStyleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvStyleDescription, @NonNull AppCompatTextView tvStyleSub,
      @NonNull AppCompatTextView tvStyleTitle) {
    this.rootView = rootView;
    this.tvStyleDescription = tvStyleDescription;
    this.tvStyleSub = tvStyleSub;
    this.tvStyleTitle = tvStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStyleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStyleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the parent is used only for layout params
    // unless attachToParent is true. In that case the parent must be non-null.
    View root = inflater.inflate(R.layout.item_style_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStyleInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go description, sub, title, and id is overwritten before each one. After a break it
    // holds the first missing view, for example tv_style_sub when the description exists but sub
    // and title do not.
    missingId: {
      id = R.id.tv_style_description;
      AppCompatTextView tvStyleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleDescription == null) {
        break missingId;
      }

      id = R.id.tv_style_sub;
      AppCompatTextView tvStyleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleSub == null) {
        break missingId;
      }

      id = R.id.tv_style_title;
      AppCompatTextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      return new ItemStyleInfoBinding((ConstraintLayout) rootView, tvStyleDescription, tvStyleSub,
          tvStyleTitle);
    }
    // getResourceName maps the numeric id to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
