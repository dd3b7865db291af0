/*
 * Holds typed references to the views of the view_dalsa_tix layout. inflate builds the view tree
 * from that layout and hands it to bind. bind finds each required child by id and stops at the
 * first one missing with a NullPointerException naming it. The constructor is private, so
 * instances come only from bind. The root is stored twice, as rootView and as layoutHighlight,
 * which are the same FrameLayout object.
 */
package com.zalvator.imagestoriesview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

/**
 * Binding for view_dalsa_tix: the story card, whose root is layoutHighlight.
 */
public final class ViewDalsaTixBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAuthorImage;

  @NonNull
  public final ImageView ivHighlight;

  @NonNull
  public final FrameLayout layoutHighlight;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final LinearLayoutCompat layoutPagingProgress;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final View viewNext;

  @NonNull
  public final View viewPrev;

  private ViewDalsaTixBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAuthorImage,
      @NonNull ImageView ivHighlight,
      @NonNull LinearLayout layoutDetail,
      @NonNull FrameLayout layoutHighlight,
      @NonNull LinearLayoutCompat layoutPagingProgress,
      @NonNull TextView tvAuthorName,
      @NonNull TextView tvCaption,
      @NonNull View viewNext,
      @NonNull View viewPrev) {
    this.rootView = rootView;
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDalsaTixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are not applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDalsaTixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root itself, not the
    // parent; attaching is done by hand below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_dalsa_tix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDalsaTixBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labelled block
    // leaves id holding the id that was not found, for the error below.
    missingId: {
      id = R.id.ivAuthorImage;
      ImageView ivAuthorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorImage == null) {
        break missingId;
      }

      id = R.id.ivHighlight;
      ImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layoutPagingProgress;
      LinearLayoutCompat layoutPagingProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagingProgress == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.viewNext;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      id = R.id.viewPrev;
      View viewPrev = ViewBindings.findChildViewById(rootView, id);
      if (viewPrev == null) {
        break missingId;
      }

      // layoutHighlight needs no lookup because it is the root view itself cast to FrameLayout; a
      // root of another type would throw ClassCastException.
      FrameLayout layoutHighlight = (FrameLayout) rootView;

      return new ViewDalsaTixBinding((FrameLayout) rootView, ivAuthorImage, ivHighlight, layoutDetail, layoutHighlight, layoutPagingProgress, tvAuthorName, tvCaption, viewNext, viewPrev);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/tvCaption,
    // which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
