/*
 * Captures four child views of the affiliate share-link guide layout under a ConstraintLayout
 * root: an accept button, an inner ConstraintLayout, an image view and a title text view. bind
 * looks them up in a fixed order and stores each id in a shared local before its lookup. The first
 * child not found ends the block and is reported by name, so bind passes the constructor only a
 * complete set of four.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class ViewGuideAffiliateShareLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ConstraintLayout ctlReferFriends;

  @NonNull
  public final AppCompatImageView imgTriangle;

  @NonNull
  public final AppCompatTextView tvTitleReferFriends;

  public ViewGuideAffiliateShareLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull ConstraintLayout ctlReferFriends,
      @NonNull AppCompatImageView imgTriangle, @NonNull AppCompatTextView tvTitleReferFriends) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.ctlReferFriends = ctlReferFriends;
    this.imgTriangle = imgTriangle;
    this.tvTitleReferFriends = tvTitleReferFriends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideAffiliateShareLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideAffiliateShareLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_guide_affiliate_share_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideAffiliateShareLinkBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so control falls to
    // the error path with id still holding the id that failed. Example: if btn_accept and
    // ctl_refer_friends are found but img_triangle is not, id equals R.ViewIds.img_triangle when
    // the message is built, and tv_title_refer_friends is never searched.
    missingId: {
      id = R.ViewIds.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.ViewIds.ctl_refer_friends;
      ConstraintLayout ctlReferFriends = ViewBindings.findChildViewById(rootView, id);
      if (ctlReferFriends == null) {
        break missingId;
      }

      id = R.ViewIds.img_triangle;
      AppCompatImageView imgTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imgTriangle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_refer_friends;
      AppCompatTextView tvTitleReferFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReferFriends == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root class fails here
      // with ClassCastException even when every child was found.
      return new ViewGuideAffiliateShareLinkBinding((ConstraintLayout) rootView, btnAccept,
          ctlReferFriends, imgTriangle, tvTitleReferFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
