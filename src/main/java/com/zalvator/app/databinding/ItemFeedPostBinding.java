/*
 * Holds direct references to the views of the item_feed_post layout, which include a ViewPager2
 * gallery, an InstaDotView and an AnimExpandableTextView. inflate builds the view tree and passes
 * its root to bind. bind looks up twelve children by id in a fixed order, takes the root card
 * itself as cardContent, and returns the holder or throws naming the first absent child. All
 * fields are final, so one instance stays tied to one view tree.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.hrskrs.instadotlib.InstaDotView;
import com.zalvator.app.R;
import com.zalvator.expandabletextview.AnimExpandableTextView;

/**
 * A view binding for the item_feed_post layout.
 */
public final class ItemFeedPostBinding implements ViewBinding {
  /**
   * The root is a MaterialCardView rather than a ConstraintLayout, so getRoot returns that type
   * and callers need no cast.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatImageView btnBookmark;

  /**
   * Same object as root, because bind assigns the root view to both, so changing the style of one
   * changes the other.
   */
  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ConstraintLayout layoutAuthor;

  @NonNull
  public final LinearLayout layoutPageIndicator;

  @NonNull
  public final ToggleButton toggleTag;

  @NonNull
  public final TextView tvAllPageIndicator;

  @NonNull
  public final TextView tvBookmarkCount;

  @NonNull
  public final AnimExpandableTextView tvContent;

  @NonNull
  public final TextView tvCurrentPageIndicator;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final InstaDotView viewIndicator;

  @NonNull
  public final ViewPager2 vpGallery;

  /**
   * Does no null checks of its own; bind is the path that checks every looked-up argument before
   * calling it.
   */
  public ItemFeedPostBinding(@NonNull MaterialCardView root,
                             @NonNull AppCompatImageView btnBookmark,
                             @NonNull MaterialCardView cardContent,
                             @NonNull ShapeableImageView imgAvatar,
                             @NonNull ConstraintLayout layoutAuthor,
                             @NonNull LinearLayout layoutPageIndicator,
                             @NonNull ToggleButton toggleTag,
                             @NonNull TextView tvAllPageIndicator,
                             @NonNull TextView tvBookmarkCount,
                             @NonNull AnimExpandableTextView tvContent,
                             @NonNull TextView tvCurrentPageIndicator, @NonNull TextView tvName,
                             @NonNull InstaDotView viewIndicator, @NonNull ViewPager2 vpGallery) {
    this.root = root;
    this.btnBookmark = btnBookmark;
    this.cardContent = cardContent;
    this.imgAvatar = imgAvatar;
    this.layoutAuthor = layoutAuthor;
    this.layoutPageIndicator = layoutPageIndicator;
    this.toggleTag = toggleTag;
    this.tvAllPageIndicator = tvAllPageIndicator;
    this.tvBookmarkCount = tvBookmarkCount;
    this.tvContent = tvContent;
    this.tvCurrentPageIndicator = tvCurrentPageIndicator;
    this.tvName = tvName;
    this.viewIndicator = viewIndicator;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemFeedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedPostBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root passed to bind. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_feed_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedPostBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // id holds the id of the latest lookup, so a break leaves it pointing at the missing view. The
    // order decides which view is reported: if both tv_content and tv_name are absent, tv_content
    // is named because it is checked first.
    missingId: {
      id = R.id.btn_bookmark;
      AppCompatImageView btnBookmark = ViewBindings.findChildViewById(rootView, id);
      if (btnBookmark == null) {
        break missingId;
      }

      // This step is not a lookup, so id is left at btn_bookmark. A root that is not a
      // MaterialCardView fails here with ClassCastException instead of the missing-view message.
      MaterialCardView cardContent = (MaterialCardView) rootView;

      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.layout_author;
      ConstraintLayout layoutAuthor = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthor == null) {
        break missingId;
      }

      id = R.id.layout_page_indicator;
      LinearLayout layoutPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPageIndicator == null) {
        break missingId;
      }

      id = R.id.toggle_tag;
      ToggleButton toggleTag = ViewBindings.findChildViewById(rootView, id);
      if (toggleTag == null) {
        break missingId;
      }

      id = R.id.tv_all_page_indicator;
      TextView tvAllPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_bookmark_count;
      TextView tvBookmarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarkCount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AnimExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_current_page_indicator;
      TextView tvCurrentPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPageIndicator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      InstaDotView viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      id = R.id.vp_gallery;
      // This is the last check; reaching the return below means all twelve lookups found their
      // views.
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      return new ItemFeedPostBinding((MaterialCardView) rootView, btnBookmark, cardContent,
          imgAvatar, layoutAuthor, layoutPageIndicator, toggleTag, tvAllPageIndicator,
          tvBookmarkCount, tvContent, tvCurrentPageIndicator, tvName, viewIndicator, vpGallery);
    }
    // getResourceName gives the package:type/entry form, so the message ends in something like
    // id/vp_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so callers that catch other exception
    // types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
