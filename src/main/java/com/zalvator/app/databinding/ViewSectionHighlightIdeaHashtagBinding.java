/*
 * Wraps the highlight hashtag section layout, exposing an icon, a RecyclerView and two text views
 * on a ConstraintLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the four children by id in order and throws on the first one absent, so callers never
 * see a partly filled binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ViewSectionHighlightIdeaHashtagBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrending;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvViewAll;

  public ViewSectionHighlightIdeaHashtagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTrending, @NonNull RecyclerView rvContent,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvViewAll) {
    this.rootView = rootView;
    this.ivTrending = ivTrending;
    this.rvContent = rvContent;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionHighlightIdeaHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSectionHighlightIdeaHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_section_highlight_idea_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSectionHighlightIdeaHashtagBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so the code after the block can still read the
    // last id tried.
    int id;
    missingId: {
      id = R.ViewIds.iv_trending;
      AppCompatImageView ivTrending = ViewBindings.findChildViewById(rootView, id);
      if (ivTrending == null) {
        break missingId;
      }

      id = R.ViewIds.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_view_all;
      AppCompatTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewSectionHighlightIdeaHashtagBinding((ConstraintLayout) rootView, ivTrending,
          rvContent, tvTitle, tvViewAll);
    }
    // For example, with rv_content absent the checks stop right after iv_trending succeeds, and
    // the message names rv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
