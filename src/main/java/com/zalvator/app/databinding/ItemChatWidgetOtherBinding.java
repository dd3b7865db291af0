/*
 * Holds typed references to the views of the item_chat_widget_other layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and hand it to bind. bind checks
 * eleven child ids in a fixed order and throws on the first one it cannot find; otherwise it
 * passes the found views and the cast root to the constructor. Unlike the me-side row, this layout
 * has a profile image and a chat box card but no resend section, time row or read label.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zalvator.app.R;

public final class ItemChatWidgetOtherBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; a root of another type throws
   * ClassCastException inside bind before construction.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIconStatus;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final MaterialButton ivSeeDetail;

  @NonNull
  public final MaterialCardView layoutChatBox;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayoutCompat layoutWarning;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  /**
   * Stores references only; callers that skip bind must supply non-null views themselves, since
   * nothing here checks them.
   */
  public ItemChatWidgetOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIconStatus, @NonNull AppCompatImageView ivInformation,
      @NonNull ShapeableImageView ivProfile, @NonNull MaterialButton ivSeeDetail,
      @NonNull MaterialCardView layoutChatBox, @NonNull LinearLayoutCompat layoutContent,
      @NonNull ConstraintLayout layoutIcon, @NonNull LinearLayoutCompat layoutWarning,
      @NonNull AppCompatTextView tvInformation, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTimestamp) {
    this.rootView = rootView;
    this.ivIconStatus = ivIconStatus;
    this.ivInformation = ivInformation;
    this.ivProfile = ivProfile;
    this.ivSeeDetail = ivSeeDetail;
    this.layoutChatBox = layoutChatBox;
    this.layoutContent = layoutContent;
    this.layoutIcon = layoutIcon;
    this.layoutWarning = layoutWarning;
    this.tvInformation = tvInformation;
    this.tvMessage = tvMessage;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a container: the result is detached and its root has no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ItemChatWidgetOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWidgetOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can derive the root's LayoutParams; attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_widget_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWidgetOtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing the exception reports the
      // earliest in this sequence, e.g. iv_icon_status before iv_profile.
      id = R.id.iv_icon_status;
      AppCompatImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.iv_information;
      AppCompatImageView ivInformation = ViewBindings.findChildViewById(rootView, id);
      if (ivInformation == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // The lookup returns the view with no type check, so if this id belongs to a widget that is
      // not a ShapeableImageView, this assignment fails with ClassCastException.
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_see_detail;
      MaterialButton ivSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeDetail == null) {
        break missingId;
      }

      id = R.id.layout_chat_box;
      MaterialCardView layoutChatBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatBox == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_icon;
      ConstraintLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      LinearLayoutCompat layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.tv_information;
      AppCompatTextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      AppCompatTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here, so the constructor receives only non-null views.
      return new ItemChatWidgetOtherBinding((ConstraintLayout) rootView, ivIconStatus,
          ivInformation, ivProfile, ivSeeDetail, layoutChatBox, layoutContent, layoutIcon,
          layoutWarning, tvInformation, tvMessage, tvTimestamp);
    }
    // Runs only after a break; id still names the failed lookup, and its resource name is joined
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
