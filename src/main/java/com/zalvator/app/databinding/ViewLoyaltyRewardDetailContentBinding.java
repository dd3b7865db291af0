/*
 * Binds the view_loyalty_reward_detail_content layout: a LinearLayoutCompat root with a header, a
 * content container, text views for titles, points and expiry, and two AdvancedWebView instances
 * for description and terms. bind looks up all ten children in a fixed order and leaves the
 * labelled block at the first one not found, so a layout missing several views reports only the
 * earliest in that order. Only when every lookup succeeds is the binding built, with all eleven
 * views held in final fields.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;
import com.zalvator.designsystem.components.TextViewExtended;

import im.delight.android.webview.AdvancedWebView;

public final class ViewLoyaltyRewardDetailContentBinding implements ViewBinding {
  /**
   * The root passed to bind; it is a separate object from layoutContent, which is found as a
   * descendant.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AppCompatTextView tvDesctiptionTitle;

  @NonNull
  public final TextViewExtended tvExpiryDate;

  @NonNull
  public final TextViewExtended tvPoint;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTermTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AdvancedWebView wbDescription;

  @NonNull
  public final AdvancedWebView wbTerm;

  public ViewLoyaltyRewardDetailContentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutContent, @NonNull ConstraintLayout layoutHeader,
      @NonNull AppCompatTextView tvDesctiptionTitle, @NonNull TextViewExtended tvExpiryDate,
      @NonNull TextViewExtended tvPoint, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTermTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull AdvancedWebView wbDescription, @NonNull AdvancedWebView wbTerm) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.tvDesctiptionTitle = tvDesctiptionTitle;
    this.tvExpiryDate = tvExpiryDate;
    this.tvPoint = tvPoint;
    this.tvSubtitle = tvSubtitle;
    this.tvTermTitle = tvTermTitle;
    this.tvTitle = tvTitle;
    this.wbDescription = wbDescription;
    this.wbTerm = wbTerm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoyaltyRewardDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoyaltyRewardDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_loyalty_reward_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoyaltyRewardDetailContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup searches all descendants of rootView, not just direct children, and its result
      // is cast to the local's type on assignment, so a view with the right id but another class
      // fails with ClassCastException instead of the missing-id error.
      LinearLayoutCompat layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        id = R.id.layout_content;
        break missingId;
      }

      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, R.id.layout_header);
      if (layoutHeader == null) {
        id = R.id.layout_header;
        break missingId;
      }

      // Ordering example: if both tv_desctiption_title and wb_term were absent, the break here
      // fires first and the message names only tv_desctiption_title.
      AppCompatTextView tvDesctiptionTitle = ViewBindings.findChildViewById(rootView, R.id.tv_desctiption_title);
      if (tvDesctiptionTitle == null) {
        id = R.id.tv_desctiption_title;
        break missingId;
      }

      TextViewExtended tvExpiryDate = ViewBindings.findChildViewById(rootView, R.id.tv_expiry_date);
      if (tvExpiryDate == null) {
        id = R.id.tv_expiry_date;
        break missingId;
      }

      TextViewExtended tvPoint = ViewBindings.findChildViewById(rootView, R.id.tv_point);
      if (tvPoint == null) {
        id = R.id.tv_point;
        break missingId;
      }

      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle);
      if (tvSubtitle == null) {
        id = R.id.tv_subtitle;
        break missingId;
      }

      AppCompatTextView tvTermTitle = ViewBindings.findChildViewById(rootView, R.id.tv_term_title);
      if (tvTermTitle == null) {
        id = R.id.tv_term_title;
        break missingId;
      }

      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The two web views are checked last, so a layout lacking them passes every header and text
      // view check before failing here.
      AdvancedWebView wbDescription = ViewBindings.findChildViewById(rootView, R.id.wb_description);
      if (wbDescription == null) {
        id = R.id.wb_description;
        break missingId;
      }

      AdvancedWebView wbTerm = ViewBindings.findChildViewById(rootView, R.id.wb_term);
      if (wbTerm == null) {
        id = R.id.wb_term;
        break missingId;
      }

      return new ViewLoyaltyRewardDetailContentBinding((LinearLayoutCompat) rootView,
          layoutContent, layoutHeader, tvDesctiptionTitle, tvExpiryDate, tvPoint, tvSubtitle,
          tvTermTitle, tvTitle, wbDescription, wbTerm);
    }
    // id always holds the id of the lookup that failed, since each break assigns it first;
    // getResourceName gives the package:type/entry form, so a missing wb_term yields a message
    // ending in id/wb_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
