/*
 * Holds typed references to the loyalty term-and-consent layout: an included toolbar wrapped in
 * its own binding, a nested scroll view, a title text view and a WebView. inflate loads the layout
 * and hands the root to bind, which checks four IDs in order and throws on the first one that is
 * missing. bind does not look up the content container; it uses the root itself, so that field and
 * rootView refer to one object.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ActivityLoyaltyTermAndConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included toolbar layout, built by ViewToolbarBinding.bind while this
   * class binds.
   */
  @NonNull
  public final ViewToolbarBinding includeToolbar;

  /**
   * Refers to the same ConstraintLayout as rootView, so any change made through either field
   * affects that one view.
   */
  @NonNull
  public final ConstraintLayout layoutContentContainer;

  @NonNull
  public final NestedScrollView layoutNestedScrollView;

  @NonNull
  public final AppCompatTextView tvTermTitle;

  @NonNull
  public final WebView webView;

  public ActivityLoyaltyTermAndConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding includeToolbar,
      @NonNull ConstraintLayout layoutContentContainer,
      @NonNull NestedScrollView layoutNestedScrollView, @NonNull AppCompatTextView tvTermTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutContentContainer = layoutContentContainer;
    this.layoutNestedScrollView = layoutNestedScrollView;
    this.tvTermTitle = tvTermTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyTermAndConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyTermAndConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loyalty_term_and_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyTermAndConsentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before the scroll view, title and web view lookups, so an error inside the toolbar
      // layout is reported first.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // The root view itself is the content container
      ConstraintLayout layoutContentContainer = (ConstraintLayout) rootView;

      id = R.ViewIds.layout_nested_scroll_view;
      NestedScrollView layoutNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNestedScrollView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_term_title;
      AppCompatTextView tvTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermTitle == null) {
        break missingId;
      }

      id = R.ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast and the earlier one for layoutContentContainer act on the same root, so both
      // fields end up pointing at one ConstraintLayout.
      return new ActivityLoyaltyTermAndConsentBinding((ConstraintLayout) rootView, binding_includeToolbar,
          layoutContentContainer, layoutNestedScrollView, tvTermTitle, webView);
    }
    // id holds whichever of the four IDs failed; for example, it is R.ViewIds.web_view when only
    // the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
