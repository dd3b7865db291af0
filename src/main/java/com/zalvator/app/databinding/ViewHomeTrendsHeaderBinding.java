/*
 * Wraps the view tree of the view_home_trends_header layout in one object that holds typed
 * references to the root ConstraintLayout and thirteen named child views. Callers start with one
 * of the inflate overloads, which builds the tree and hands it to bind, or they call bind directly
 * on a tree they already have. bind finds every required child, and only when all of them are
 * present does it call the constructor, which stores the references in final fields. Those fields
 * never change after construction, so the binding stays tied to the one tree it was built from.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

public final class ViewHomeTrendsHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * top element has another type fails with ClassCastException before any binding is built.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArticleIcon;

  @NonNull
  public final AppCompatImageView ivRoomsceneIcon;

  @NonNull
  public final ConstraintLayout layoutArticle;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutHeaderTitle;

  @NonNull
  public final ConstraintLayout layoutRoomscene;

  @NonNull
  public final MaterialCardView layoutSearchBar;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AppCompatTextView tvArticleTitle;

  @NonNull
  public final AppCompatTextView tvHeaderDescription;

  @NonNull
  public final AppCompatTextView tvHeaderTitle;

  @NonNull
  public final AppCompatTextView tvRoomsceneTitle;

  @NonNull
  public final View viewMarginSpace;

  /**
   * Stores each reference exactly as passed and checks none of them. The not-null guarantee on the
   * fields comes from bind, which calls this only after every lookup has succeeded.
   */
  public ViewHomeTrendsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArticleIcon, @NonNull AppCompatImageView ivRoomsceneIcon,
      @NonNull ConstraintLayout layoutArticle, @NonNull LinearLayoutCompat layoutContent,
      @NonNull LinearLayoutCompat layoutHeaderTitle, @NonNull ConstraintLayout layoutRoomscene,
      @NonNull MaterialCardView layoutSearchBar, @NonNull Space spaceView,
      @NonNull AppCompatTextView tvArticleTitle, @NonNull AppCompatTextView tvHeaderDescription,
      @NonNull AppCompatTextView tvHeaderTitle, @NonNull AppCompatTextView tvRoomsceneTitle,
      @NonNull View viewMarginSpace) {
    this.rootView = rootView;
    this.ivArticleIcon = ivArticleIcon;
    this.ivRoomsceneIcon = ivRoomsceneIcon;
    this.layoutArticle = layoutArticle;
    this.layoutContent = layoutContent;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.layoutRoomscene = layoutRoomscene;
    this.layoutSearchBar = layoutSearchBar;
    this.spaceView = spaceView;
    this.tvArticleTitle = tvArticleTitle;
    this.tvHeaderDescription = tvHeaderDescription;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRoomsceneTitle = tvRoomsceneTitle;
    this.viewMarginSpace = viewMarginSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to generate layout params from. The
   * caller must attach the returned root to a container itself.
   */
  @NonNull
  public static ViewHomeTrendsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater with attach set to false, so the root gets layout params
   * suited to parent but is not added to it yet. It is added afterwards only when attachToParent
   * is true. A null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static ViewHomeTrendsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_trends_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children one at a time, in a fixed order, inside the labeled block. The
   * first lookup that returns null breaks out of the block while id still holds that view's id,
   * and the code after the block reports it. For example, if iv_article_icon is found but
   * iv_roomscene_icon is not, id equals R.ViewIds.iv_roomscene_icon at the break. The message then
   * names that view, and the remaining eleven views are never searched.
   */
  @NonNull
  public static ViewHomeTrendsHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup is still readable
    // after the break.
    int id;
    missingId: {
      id = R.ViewIds.iv_article_icon;
      AppCompatImageView ivArticleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_roomscene_icon;
      AppCompatImageView ivRoomsceneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomsceneIcon == null) {
        break missingId;
      }

      id = R.ViewIds.layout_article;
      ConstraintLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_header_title;
      LinearLayoutCompat layoutHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderTitle == null) {
        break missingId;
      }

      id = R.ViewIds.layout_roomscene;
      ConstraintLayout layoutRoomscene = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomscene == null) {
        break missingId;
      }

      id = R.ViewIds.layout_search_bar;
      MaterialCardView layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBar == null) {
        break missingId;
      }

      id = R.ViewIds.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_article_title;
      AppCompatTextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header_description;
      AppCompatTextView tvHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header_title;
      AppCompatTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_roomscene_title;
      AppCompatTextView tvRoomsceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomsceneTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_margin_space;
      View viewMarginSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginSpace == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have returned a view. The argument order must match
      // the constructor's parameter order, because several parameters share the same type and the
      // compiler would not catch a swap.
      return new ViewHomeTrendsHeaderBinding((ConstraintLayout) rootView, ivArticleIcon,
          ivRoomsceneIcon, layoutArticle, layoutContent, layoutHeaderTitle, layoutRoomscene,
          layoutSearchBar, spaceView, tvArticleTitle, tvHeaderDescription, tvHeaderTitle,
          tvRoomsceneTitle, viewMarginSpace);
    }
    // Turns the numeric id into its resource name so the error names the view, for example
    // "Missing required view with ID: com.zalvator.app:id/space_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
