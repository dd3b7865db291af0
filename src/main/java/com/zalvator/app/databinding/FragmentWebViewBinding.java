/*
 * Binds the web view screen layout: a ConstraintLayout root holding a WebView, a toolbar, a
 * progress bar, an error panel with title and description, three buttons and four image views.
 * inflate loads R.layout.fragment_web_view, and bind resolves all thirteen children by id in field
 * order. bind builds an instance only when every child is present, and otherwise throws a
 * NullPointerException naming the first absent id. The constructor and fields hold those
 * references without further logic, and all of them belong to the tree under rootView.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;

public final class FragmentWebViewBinding implements ViewBinding {
  /**
   * The root bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnProceed;

  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final LinearLayoutCompat layoutError;

  /**
   * A nested ConstraintLayout found by id below the root, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final WebView webView;

  /**
   * Takes thirteen child views plus the root; bind's call passes them in the same order as this
   * parameter list, so reordering one side alone would swap views of matching types.
   */
  public FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnProceed,
      @NonNull MaterialButton btnReload, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivNext, @NonNull LinearLayoutCompat layoutError,
      @NonNull ConstraintLayout layoutToolbar, @NonNull ProgressBar pbLoading,
      @NonNull TextView tvErrorDescription, @NonNull TextView tvErrorTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnProceed = btnProceed;
    this.btnReload = btnReload;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivNext = ivNext;
    this.layoutError = layoutError;
    this.layoutToolbar = layoutToolbar;
    this.pbLoading = pbLoading;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true the root is added to parent
   * afterward, and parent must then be non-null.
   */
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checked in field order: if iv_icon and web_view are both absent, the block breaks at
      // iv_icon and only that id is reported.
      id = R.ViewIds.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.btn_proceed;
      MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.ViewIds.btn_reload;
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      // Each assignment casts the found view to the declared class, so a view with the right id
      // but the wrong class throws ClassCastException instead of the missing-view error.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.ViewIds.layout_error;
      LinearLayoutCompat layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.ViewIds.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The WebView is the last lookup, so it is checked only after the twelve views before it
      // were all found.
      id = R.ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens here, after all lookups, and fails if the
      // layout's top element is another class.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, btnClose, btnProceed,
          btnReload, ivBack, ivClose, ivIcon, ivNext, layoutError, layoutToolbar, pbLoading,
          tvErrorDescription, tvErrorTitle, webView);
    }
    // On a failed lookup id holds that view's id, which getResourceName turns into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
