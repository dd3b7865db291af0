/*
 * Holds direct references to the three text views of the item_feed_styled_header layout. inflate
 * builds the view tree and passes its root to bind. bind looks up tv_see_more, tv_subtitle and
 * tv_title in that order and returns the holder, or throws naming the first one absent.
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

/**
 * A view binding for the item_feed_styled_header layout.
 */
public final class ItemFeedStyledHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvSeeMore;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemFeedStyledHeaderBinding(@NonNull ConstraintLayout root,
                                     @NonNull AppCompatTextView tvSeeMore,
                                     @NonNull AppCompatTextView tvSubtitle,
                                     @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.tvSeeMore = tvSeeMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedStyledHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedStyledHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
    // Inflated detached so the returned view is the layout root. When attachToParent is true the
    // parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_styled_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedStyledHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id keeps the latest lookup's id. If tv_see_more is present but tv_subtitle is not, the break
    // leaves id at tv_subtitle and that name is reported.
    missingId: {
      id = R.id.tv_see_more;
      AppCompatTextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ItemFeedStyledHeaderBinding((ConstraintLayout) rootView, tvSeeMore, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
