/*
 * Wraps the views of the item_chat_widget_me layout in typed final fields, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree and then call bind, which
 * can also be used on a tree that already exists. bind resolves every required child by id and
 * throws a NullPointerException naming the first absent id; only when all are found does it run
 * the constructor, so a returned binding has every field set. The included resend section is kept
 * as its own binding object rather than as a raw view.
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
import com.zalvator.app.R;

public final class ItemChatWidgetMeBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayoutCompat, so a layout with a
   * differently typed top element fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Built by passing the include's root view to ViewChatMessageResendBinding.bind, so the resend
   * section's children are reached through this nested binding.
   */
  @NonNull
  public final ViewChatMessageResendBinding includeResend;

  @NonNull
  public final AppCompatImageView ivIconStatus;

  @NonNull
  public final AppCompatImageView ivInformation;

  @NonNull
  public final MaterialButton ivSeeDetail;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final MaterialCardView layoutCard;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final LinearLayoutCompat layoutTime;

  @NonNull
  public final LinearLayoutCompat layoutWarning;

  @NonNull
  public final AppCompatTextView tvInformation;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvRead;

  @NonNull
  public final AppCompatTextView tvTimestamp;

  /**
   * Assigns its arguments without checks; the non-null guarantee comes from bind, which both
   * inflate methods go through.
   */
  public ItemChatWidgetMeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ViewChatMessageResendBinding includeResend, @NonNull AppCompatImageView ivIconStatus,
      @NonNull AppCompatImageView ivInformation, @NonNull MaterialButton ivSeeDetail,
      @NonNull AppCompatImageView ivWarning, @NonNull MaterialCardView layoutCard,
      @NonNull LinearLayoutCompat layoutContent, @NonNull ConstraintLayout layoutIcon,
      @NonNull LinearLayoutCompat layoutTime, @NonNull LinearLayoutCompat layoutWarning,
      @NonNull AppCompatTextView tvInformation, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvRead, @NonNull AppCompatTextView tvTimestamp) {
    this.rootView = rootView;
    this.includeResend = includeResend;
    this.ivIconStatus = ivIconStatus;
    this.ivInformation = ivInformation;
    this.ivSeeDetail = ivSeeDetail;
    this.ivWarning = ivWarning;
    this.layoutCard = layoutCard;
    this.layoutContent = layoutContent;
    this.layoutIcon = layoutIcon;
    this.layoutTime = layoutTime;
    this.layoutWarning = layoutWarning;
    this.tvInformation = tvInformation;
    this.tvMessage = tvMessage;
    this.tvRead = tvRead;
    this.tvTimestamp = tvTimestamp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and its layout attributes are not turned
   * into LayoutParams.
   */
  @NonNull
  public static ItemChatWidgetMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatWidgetMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create the root's LayoutParams from
    // it, while the attach is done by hand below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_widget_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatWidgetMeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each search, so a null result leaves it holding the missing id; e.g. if
      // iv_warning is absent, the checks from include_resend through iv_see_detail pass, id equals
      // R.id.iv_warning at the break, and later ids are never searched.
      id = R.id.include_resend;
      View includeResend = ViewBindings.findChildViewById(rootView, id);
      if (includeResend == null) {
        break missingId;
      }
      // The include is turned into its binding at once, so if that bind throws, it does so before
      // any later id here is checked.
      ViewChatMessageResendBinding binding_includeResend = ViewChatMessageResendBinding.bind(includeResend);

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

      id = R.id.iv_see_detail;
      MaterialButton ivSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeDetail == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.layout_card;
      MaterialCardView layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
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

      id = R.id.layout_time;
      LinearLayoutCompat layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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

      id = R.id.tv_read;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_timestamp;
      AppCompatTextView tvTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (tvTimestamp == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root cast is the last step that can
      // fail.
      return new ItemChatWidgetMeBinding((LinearLayoutCompat) rootView, binding_includeResend,
          ivIconStatus, ivInformation, ivSeeDetail, ivWarning, layoutCard, layoutContent, layoutIcon,
          layoutTime, layoutWarning, tvInformation, tvMessage, tvRead, tvTimestamp);
    }
    // Only a break reaches here; getResourceName turns the numeric id into its resource name, so
    // the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
