/*
 * Binds a ConstraintLayout-rooted layout holding a RecyclerView and three TextViews to final typed
 * fields. inflate loads the layout resource and hands its root to bind. bind resolves rv_hashtag,
 * tv_affiliate, tv_body and tv_title in that fixed order and constructs the binding only after all
 * four are found; otherwise it throws, naming the first missing id.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewUgcPostDetailContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHashtag;

  @NonNull
  public final TextView tvAffiliate;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTitle;

  public ViewUgcPostDetailContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHashtag, @NonNull TextView tvAffiliate, @NonNull TextView tvBody,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHashtag = rvHashtag;
    this.tvAffiliate = tvAffiliate;
    this.tvBody = tvBody;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUgcPostDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUgcPostDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_ugc_post_detail_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is attached here rather than
      // by the inflater, so bind receives the inflated root and not parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUgcPostDetailContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.ViewIds.rv_hashtag;
      RecyclerView rvHashtag = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_affiliate;
      // Each lookup overwrites id before searching, which lets the failure path report the right
      // name.
      TextView tvAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (tvAffiliate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewUgcPostDetailContentBinding((ConstraintLayout) rootView, rvHashtag,
          tvAffiliate, tvBody, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
