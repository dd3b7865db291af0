/*
 * Binds the expandable web-content panel layout, giving callers typed access to its text views,
 * indicator icon, read-full area and an AdvancedWebView. inflate creates the tree and hands the
 * root to bind, which checks each required child in a fixed order. The holder is constructed only
 * when every lookup succeeds; a missing child ends the chain and leads to an exception naming its
 * id.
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

import com.zalvator.app.R;

import im.delight.android.webview.AdvancedWebView;

public final class ViewProductExpandableWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView icIndicator;

  @NonNull
  public final ConstraintLayout layoutReadFull;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AdvancedWebView webView;

  public ViewProductExpandableWebviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView icIndicator, @NonNull ConstraintLayout layoutReadFull,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.icIndicator = icIndicator;
    this.layoutReadFull = layoutReadFull;
    this.tvChange = tvChange;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductExpandableWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductExpandableWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching afterwards keeps the root in hand for bind. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_product_expandable_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductExpandableWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id first, so breaking out lands at the throw with the id that
    // produced null. For example, a missing tv_sub_title is reported as tv_sub_title, and tv_title
    // and webView are never checked.
    missingId: {
      id = R.ViewIds.ic_indicator;
      AppCompatImageView icIndicator = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icIndicator == null) {
        break missingId;
      }

      id = R.ViewIds.layout_read_full;
      ConstraintLayout layoutReadFull = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutReadFull == null) {
        break missingId;
      }

      id = R.ViewIds.tv_change;
      AppCompatTextView tvChange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sub_title;
      AppCompatTextView tvSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The web view is looked up last, so a layout that lacks both it and an earlier child
      // reports the earlier one.
      id = R.ViewIds.webView;
      AdvancedWebView webView = (AdvancedWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type getRoot returns. A root of another class
      // throws ClassCastException at this point.
      return new ViewProductExpandableWebviewBinding((LinearLayoutCompat) rootView, icIndicator,
          layoutReadFull, tvChange, tvSubTitle, tvTitle, webView);
    }
    // Converts the failing id to its full resource name so the message identifies the absent view
    // by name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
