/*
 * Binds the highlight idea post layout: a ConstraintLayout root with twelve required children.
 * Among them are a card, two Guidelines, the author image and name, the highlight image, nested
 * layouts for detail, highlight and paging progress, a caption, and two plain Views named viewNext
 * and viewPrev. bind resolves the children one by one in declaration order, keeping the current id
 * in a local, and gives up on the first miss by breaking to a shared error path. The constructor
 * takes the root plus the twelve children in the same order as the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ViewHighlightIdeaPostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvHighlight;

  /**
   * Guidelines are bound like any other child, so removing one from the layout breaks bind even if
   * no code reads the field.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView ivAuthorImage;

  @NonNull
  public final AppCompatImageView ivHighlight;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutHighlight;

  /**
   * Typed as LinearLayoutCompat; the view with id layout_paging_progress must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutPagingProgress;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCaption;

  /**
   * Plain View fields: bind checks only that views with ids view_next and view_prev exist, not
   * what class they are.
   */
  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrev;

  /**
   * Thirteen arguments, several sharing a type: two Guidelines, two inner ConstraintLayouts, two
   * TextViews and two Views. Swapping neighbours of the same type still compiles, so keep the
   * argument order in step with the field order.
   */
  public ViewHighlightIdeaPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvHighlight, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ShapeableImageView ivAuthorImage,
      @NonNull AppCompatImageView ivHighlight, @NonNull ConstraintLayout layoutDetail,
      @NonNull ConstraintLayout layoutHighlight,
      @NonNull LinearLayoutCompat layoutPagingProgress, @NonNull TextView tvAuthorName,
      @NonNull TextView tvCaption, @NonNull View viewNext, @NonNull View viewPrev) {
    this.rootView = rootView;
    this.cvHighlight = cvHighlight;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivAuthorImage = ivAuthorImage;
    this.ivHighlight = ivHighlight;
    this.layoutDetail = layoutDetail;
    this.layoutHighlight = layoutHighlight;
    this.layoutPagingProgress = layoutPagingProgress;
    this.tvAuthorName = tvAuthorName;
    this.tvCaption = tvCaption;
    this.viewNext = viewNext;
    this.viewPrev = viewPrev;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHighlightIdeaPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHighlightIdeaPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_highlight_idea_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHighlightIdeaPostBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // All twelve lookups share one exit. For example, if the first seven succeed and
    // layout_paging_progress is absent, id holds R.ViewIds.layout_paging_progress at the break,
    // and the last four ids are never searched.
    missingId: {
      id = R.ViewIds.cv_highlight;
      MaterialCardView cvHighlight = ViewBindings.findChildViewById(rootView, id);
      if (cvHighlight == null) {
        break missingId;
      }

      id = R.ViewIds.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.ViewIds.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_author_image;
      ShapeableImageView ivAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_highlight;
      AppCompatImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.ViewIds.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.ViewIds.layout_highlight;
      ConstraintLayout layoutHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlight == null) {
        break missingId;
      }

      id = R.ViewIds.layout_paging_progress;
      LinearLayoutCompat layoutPagingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagingProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.ViewIds.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.ViewIds.view_prev;
      View viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above;
      // the root cast requires a ConstraintLayout root.
      return new ViewHighlightIdeaPostBinding((ConstraintLayout) rootView, cvHighlight, guideline1,
          guideline2, ivAuthorImage, ivHighlight, layoutDetail, layoutHighlight,
          layoutPagingProgress, tvAuthorName, tvCaption, viewNext, viewPrev);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a binding-specific type, so
    // callers that catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
