/*
 * Exposes the icon and text of a feed sorting dropdown row laid out in a LinearLayoutCompat.
 * inflate builds the row and passes it to bind, which finds img_content and then tv_text. bind
 * returns a holder with both, or throws naming the first of the two that is missing.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ItemDropdownFeedSortingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgContent;

  @NonNull
  public final TextView tvText;

  public ItemDropdownFeedSortingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgContent, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imgContent = imgContent;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownFeedSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownFeedSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row the parent's layout params while
    // still returning the row itself. The manual addView afterwards needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dropdown_feed_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownFeedSortingBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID just looked up. For example, if the image is present but
    // tv_text is not, the message names tv_text.
    missingId: {
      id = R.ViewIds.img_content;
      AppCompatImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemDropdownFeedSortingBinding((LinearLayoutCompat) rootView, imgContent, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
