/*
 * Wraps the item_ugc_post layout so callers reach its card, image, title text and nested author
 * section through typed fields instead of repeated id lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind finds each required child by id and binds the included
 * author layout through ItemUgcPostAuthorBinding. It stores the results once in final fields and
 * fails with a NullPointerException naming the first child it cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemUgcPostBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final ShapeableImageView ivUgcPost;

  @NonNull
  public final ConstraintLayout layoutPostImage;

  @NonNull
  public final AppCompatTextView tvUgcPostName;

  /**
   * Held as a binding rather than a raw View, so the author section's own child fields are
   * reachable from here.
   */
  @NonNull
  public final ItemUgcPostAuthorBinding viewUgcPostAuthor;

  public ItemUgcPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardContent, @NonNull ShapeableImageView ivUgcPost,
      @NonNull ConstraintLayout layoutPostImage, @NonNull AppCompatTextView tvUgcPostName,
      @NonNull ItemUgcPostAuthorBinding viewUgcPostAuthor) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivUgcPost = ivUgcPost;
    this.layoutPostImage = layoutPostImage;
    this.tvUgcPostName = tvUgcPostName;
    this.viewUgcPostAuthor = viewUgcPostAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root, which bind needs; a
    // given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_ugc_post, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that was not
      // found, and later lookups are skipped.
      id = R.ViewIds.card_content;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.ViewIds.iv_ugc_post;
      ShapeableImageView ivUgcPost = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcPost == null) {
        break missingId;
      }

      id = R.ViewIds.layout_post_image;
      ConstraintLayout layoutPostImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutPostImage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_ugc_post_name;
      AppCompatTextView tvUgcPostName = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcPostName == null) {
        break missingId;
      }

      id = R.ViewIds.view_ugc_post_author;
      View viewUgcPostAuthor = ViewBindings.findChildViewById(rootView, id);
      if (viewUgcPostAuthor == null) {
        break missingId;
      }
      // Runs only once the author view exists; that view's inner children are resolved by
      // ItemUgcPostAuthorBinding.bind.
      ItemUgcPostAuthorBinding binding_viewUgcPostAuthor = ItemUgcPostAuthorBinding.bind(viewUgcPostAuthor);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemUgcPostBinding((ConstraintLayout) rootView, cardContent, ivUgcPost,
          layoutPostImage, tvUgcPostName, binding_viewUgcPostAuthor);
    }
    // Reached only by a break; for example, if card_content is absent, id still holds that id and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
