/*
 * Binds the activity_html_web_view layout: its ConstraintLayout root, an included toolbar wrapped
 * in a nested ViewToolbarBinding, and a WebView. inflate creates the layout and passes its root to
 * bind. bind casts the root first, then looks up the toolbar and the web view by id. If either is
 * missing, bind throws with that id's resource name instead of building the binding.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvator.app.R;

public final class ActivityHtmlWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Same object as root, since bind casts rootView for both fields.
   */
  @NonNull
  public final ConstraintLayout clHtmlWebView;

  @NonNull
  public final ViewToolbarBinding includeToolbar;

  @NonNull
  public final WebView webView;

  public ActivityHtmlWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHtmlWebView, @NonNull ViewToolbarBinding includeToolbar,
      @NonNull WebView webView) {
    this.root = rootView;
    this.clHtmlWebView = clHtmlWebView;
    this.includeToolbar = includeToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_html_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clHtmlWebView = (ConstraintLayout) rootView;

      id = R.ViewIds.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view gets its own binding through ViewToolbarBinding.bind before web_view is
      // looked up.
      ViewToolbarBinding binding_includeToolbar = ViewToolbarBinding.bind(includeToolbar);

      // web_view is checked last, so it is reported only when the toolbar was found.
      id = R.ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityHtmlWebViewBinding((ConstraintLayout) rootView, clHtmlWebView,
          binding_includeToolbar, webView);
    }
    // Reached only through a break, while id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
