/*
 * Gives typed access to the hashtag name and hashtag count text views of
 * R.layout.view_ugc_content_result_count, whose root is a ConstraintLayout. Either inflate
 * overload builds the layout and passes its root to bind. bind looks up tv_hashtag_count and then
 * tv_hashtag_name, and it throws a NullPointerException naming the first one missing.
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

public final class ViewUgcContentResultCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHashtagCount;

  @NonNull
  public final AppCompatTextView tvHashtagName;

  public ViewUgcContentResultCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHashtagCount, @NonNull AppCompatTextView tvHashtagName) {
    this.rootView = rootView;
    this.tvHashtagCount = tvHashtagCount;
    this.tvHashtagName = tvHashtagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcContentResultCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcContentResultCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching happens only in the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ugc_content_result_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcContentResultCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Count is checked before name, so if both views are missing, only tv_hashtag_count is
    // reported.
    missingId: {
      id = R.ViewIds.tv_hashtag_count;
      AppCompatTextView tvHashtagCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hashtag_name;
      AppCompatTextView tvHashtagName = ViewBindings.findChildViewById(rootView, id);
      if (tvHashtagName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewUgcContentResultCountBinding((ConstraintLayout) rootView, tvHashtagCount,
          tvHashtagName);
    }
    // The id left over from the failed lookup is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
