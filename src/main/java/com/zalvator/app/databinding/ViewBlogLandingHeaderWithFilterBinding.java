/*
 * Holds the views of the view_blog_landing_header_with_filter layout: a logo image, a RecyclerView
 * and two text views inside a LinearLayoutCompat root. Inflating builds the tree and forwards its
 * root to bind, which finds the four children in a fixed order. The returned binding exposes them
 * as final fields, and the first one missing ends bind with a NullPointerException.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewBlogLandingHeaderWithFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RecyclerView rvHashtags;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ViewBlogLandingHeaderWithFilterBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatImageView ivLogo, @NonNull RecyclerView rvHashtags,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.rvHashtags = rvHashtags;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ViewBlogLandingHeaderWithFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlogLandingHeaderWithFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent through addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.view_blog_landing_header_with_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlogLandingHeaderWithFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The order is iv_logo, rv_hashtags, tv_subtitle, tv_title, and id is reassigned before each
      // search. A break therefore reports the view that was just missing, for example rv_hashtags
      // when the logo exists but the list does not.
      id = R.ViewIds.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.ViewIds.rv_hashtags;
      RecyclerView rvHashtags = ViewBindings.findChildViewById(rootView, id);
      if (rvHashtags == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewBlogLandingHeaderWithFilterBinding((LinearLayoutCompat) rootView, ivLogo,
          rvHashtags, tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
