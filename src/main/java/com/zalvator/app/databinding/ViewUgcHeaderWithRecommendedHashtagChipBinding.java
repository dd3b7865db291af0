/*
 * Gives typed access to a layout whose root is a LinearLayoutCompat, holding its RecyclerView and
 * a nested header binding. Both inflate overloads funnel into bind, which finds each required
 * child by id, stops at the first one that is absent, and only then calls the constructor, so a
 * returned instance always has every field set.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewUgcHeaderWithRecommendedHashtagChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final ViewAllWithoutImageBinding viewAllHeader;

  public ViewUgcHeaderWithRecommendedHashtagChipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvHashtags, @NonNull ViewAllWithoutImageBinding viewAllHeader) {
    this.rootView = rootView;
    this.rvHashtags = rvHashtags;
    this.viewAllHeader = viewAllHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcHeaderWithRecommendedHashtagChipBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcHeaderWithRecommendedHashtagChipBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and lets this
    // method return the inflated root instead of parent.
    View root = inflater.inflate(R.layout.view_ugc_header_with_recommended_hashtag_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcHeaderWithRecommendedHashtagChipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.rv_hashtags;
      RecyclerView rvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.ViewIds.view_all_header;
      View viewAllHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewAllHeader == null) {
        break missingId;
      }
      ViewAllWithoutImageBinding binding_viewAllHeader = ViewAllWithoutImageBinding.bind(viewAllHeader);

      // The cast needs the layout root to be a LinearLayoutCompat, else a ClassCastException is
      // thrown.
      return new ViewUgcHeaderWithRecommendedHashtagChipBinding((LinearLayoutCompat) rootView,
          rvHashtags, binding_viewAllHeader);
    }
    // id keeps the last id tried: with rv_hashtags present but view_all_header absent, the message
    // names view_all_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
