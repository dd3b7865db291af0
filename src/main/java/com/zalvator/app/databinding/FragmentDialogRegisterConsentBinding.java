package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.zalvator.app.R;

/**
 * Holds references to every view of the registration consent dialog, including the web view and
 * the checkbox list.
 */
public final class FragmentDialogRegisterConsentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final AppCompatImageView imgExpand;

  @NonNull
  public final MaterialCardView layoutCardView;

  @NonNull
  public final LinearLayoutCompat layoutCheckbox;

  @NonNull
  public final LinearLayoutCompat layoutContent;

  @NonNull
  public final ConstraintLayout layoutExpand;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final ConstraintLayout layoutWebview;

  @NonNull
  public final RecyclerView rvCheckbox;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  public FragmentDialogRegisterConsentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull AppCompatImageView imgExpand,
      @NonNull MaterialCardView layoutCardView, @NonNull LinearLayoutCompat layoutCheckbox,
      @NonNull LinearLayoutCompat layoutContent, @NonNull ConstraintLayout layoutExpand,
      @NonNull NestedScrollView layoutScrollView, @NonNull ConstraintLayout layoutWebview,
      @NonNull RecyclerView rvCheckbox, @NonNull TextView tvExpand,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.imgExpand = imgExpand;
    this.layoutCardView = layoutCardView;
    this.layoutCheckbox = layoutCheckbox;
    this.layoutContent = layoutContent;
    this.layoutExpand = layoutExpand;
    this.layoutScrollView = layoutScrollView;
    this.layoutWebview = layoutWebview;
    this.rvCheckbox = rvCheckbox;
    this.tvExpand = tvExpand;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRegisterConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRegisterConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned and can be cast in bind;
    // attachment, when asked for, happens just after.
    View root = inflater.inflate(R.layout.fragment_dialog_register_consent, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRegisterConsentBinding bind(@NonNull View rootView) {
      // Views are resolved in a fixed order, and a missing id stops at the first failure, so later
      // views are never checked once one is absent.
      int id = com.zalvator.app.R.id.btn_accept;
      // get the reference of the required view
      MaterialButton objid_btn_accept = ViewBindings.findChildViewById(rootView, id);
      // ------------------- Missing view with id: btnAccept -------------------
      if (objid_btn_accept == null) {
        // get the missing view's id name
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
      }
      MaterialButton btnAccept;
      // The cast assumes the layout declares this id as a MaterialButton; a plain button under the
      // same id would throw ClassCastException here.
      btnAccept = (MaterialButton) objid_btn_accept;

    id = com.zalvator.app.R.id.img_expand;
    // get the reference of the required view
    AppCompatImageView objid_img_expand = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: imgExpand -------------------
    if (objid_img_expand == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    AppCompatImageView imgExpand;
    imgExpand = (AppCompatImageView) objid_img_expand;

    id = com.zalvator.app.R.id.layout_card_view;
    // get the reference of the required view
    MaterialCardView objid_layout_card_view = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutCardView -------------------
    if (objid_layout_card_view == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    MaterialCardView layoutCardView;
    layoutCardView = (MaterialCardView) objid_layout_card_view;

    id = com.zalvator.app.R.id.layout_checkbox;
    // get the reference of the required view
    LinearLayoutCompat objid_layout_checkbox = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutCheckbox -------------------
    if (objid_layout_checkbox == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    LinearLayoutCompat layoutCheckbox;
    layoutCheckbox = (LinearLayoutCompat) objid_layout_checkbox;

    id = com.zalvator.app.R.id.layout_content;
    // get the reference of the required view
    LinearLayoutCompat objid_layout_content = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutContent -------------------
    if (objid_layout_content == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    LinearLayoutCompat layoutContent;
    layoutContent = (LinearLayoutCompat) objid_layout_content;

    id = com.zalvator.app.R.id.layout_expand;
    // get the reference of the required view
    ConstraintLayout objid_layout_expand = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutExpand -------------------
    if (objid_layout_expand == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    ConstraintLayout layoutExpand;
    layoutExpand = (ConstraintLayout) objid_layout_expand;

    id = com.zalvator.app.R.id.layout_scroll_view;
    // get the reference of the required view
    NestedScrollView objid_layout_scroll_view = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutScrollView -------------------
    if (objid_layout_scroll_view == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    NestedScrollView layoutScrollView;
    layoutScrollView = (NestedScrollView) objid_layout_scroll_view;

    id = com.zalvator.app.R.id.layout_webview;
    // get the reference of the required view
    ConstraintLayout objid_layout_webview = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: layoutWebview -------------------
    if (objid_layout_webview == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    ConstraintLayout layoutWebview;
    layoutWebview = (ConstraintLayout) objid_layout_webview;

    id = com.zalvator.app.R.id.rv_checkbox;
    // get the reference of the required view
    RecyclerView objid_rv_checkbox = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: rvCheckbox -------------------
    if (objid_rv_checkbox == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    RecyclerView rvCheckbox;
    rvCheckbox = (RecyclerView) objid_rv_checkbox;

    id = com.zalvator.app.R.id.tv_expand;
    // get the reference of the required view
    TextView objid_tv_expand = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: tvExpand -------------------
    if (objid_tv_expand == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    TextView tvExpand;
    tvExpand = (TextView) objid_tv_expand;

    id = com.zalvator.app.R.id.tv_title;
    // get the reference of the required view
    AppCompatTextView objid_tv_title = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: tvTitle -------------------
    if (objid_tv_title == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    AppCompatTextView tvTitle;
    tvTitle = (AppCompatTextView) objid_tv_title;

    // A WebView under this id is required; binding fails before the binding object is built if the
    // layout lacks it.
    id = com.zalvator.app.R.id.web_view;
    // get the reference of the required view
    WebView objid_web_view = ViewBindings.findChildViewById(rootView, id);
    // ------------------- Missing view with id: webView -------------------
    if (objid_web_view == null) {
      // get the missing view's id name
      String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }
    WebView webView;
    webView = (WebView) objid_web_view;

    // The layout root must be a RelativeLayout for this cast to succeed.
    return new FragmentDialogRegisterConsentBinding((RelativeLayout) rootView, btnAccept, imgExpand, layoutCardView, layoutCheckbox, layoutContent, layoutExpand, layoutScrollView, layoutWebview, rvCheckbox, tvExpand, tvTitle, webView);
  }

}
