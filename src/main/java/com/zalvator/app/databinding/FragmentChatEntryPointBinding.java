/*
 * Binds the chat entry point layout to typed fields: chat and skeleton lists, two EmptyStateView
 * instances, an empty-chat panel with a button, a search box area and a text view. inflate builds
 * the tree and passes its root to bind. bind looks up each child in a fixed order and wraps the
 * included search box in its own binding. It then either returns a fully set instance or throws,
 * naming the first missing ID.
 */
package com.zalvator.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalvator.app.R;
import com.zalvator.app.ui.customviews.EmptyStateView;

public final class FragmentChatEntryPointBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnFindInstaller;

  /**
   * This and emptyStateView share a class but use separate IDs, close_state_view and
   * empty_state_view, so each refers to its own view in the layout.
   */
  @NonNull
  public final EmptyStateView closeStateView;

  @NonNull
  public final EmptyStateView emptyStateView;

  /**
   * A nested binding for the included search box layout rather than a plain View. Callers reach
   * the search box's children through this object.
   */
  @NonNull
  public final ViewSearchBoxBinding includeSearchBox;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayoutCompat layoutEmptyChat;

  @NonNull
  public final FrameLayout layoutSearchBox;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvSkeletonLoading;

  @NonNull
  public final AppCompatTextView tvChatInstallerEntryPoint;

  public FragmentChatEntryPointBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnFindInstaller, @NonNull EmptyStateView closeStateView,
      @NonNull EmptyStateView emptyStateView, @NonNull ViewSearchBoxBinding includeSearchBox,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayoutCompat layoutEmptyChat,
      @NonNull FrameLayout layoutSearchBox, @NonNull RecyclerView rvChat,
      @NonNull RecyclerView rvSkeletonLoading, @NonNull AppCompatTextView tvChatInstallerEntryPoint) {
    this.rootView = rootView;
    this.btnFindInstaller = btnFindInstaller;
    this.closeStateView = closeStateView;
    this.emptyStateView = emptyStateView;
    this.includeSearchBox = includeSearchBox;
    this.layoutContent = layoutContent;
    this.layoutEmptyChat = layoutEmptyChat;
    this.layoutSearchBox = layoutSearchBox;
    this.rvChat = rvChat;
    this.rvSkeletonLoading = rvSkeletonLoading;
    this.tvChatInstallerEntryPoint = tvChatInstallerEntryPoint;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent by hand below. attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_entry_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatEntryPointBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.ViewIds.btn_find_installer;
      MaterialButton btnFindInstaller = ViewBindings.findChildViewById(rootView, id);
      if (btnFindInstaller == null) {
        break missingId;
      }

      id = R.ViewIds.close_state_view;
      EmptyStateView closeStateView = ViewBindings.findChildViewById(rootView, id);
      if (closeStateView == null) {
        break missingId;
      }

      id = R.ViewIds.empty_state_view;
      EmptyStateView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.ViewIds.include_search_box;
      // The include is first found as a plain View under its include ID. Only after that lookup
      // succeeds is it handed on for nested binding.
      View includeSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (includeSearchBox == null) {
        break missingId;
      }
      // This nested bind runs before layout_content and the later lookups. If it throws, those
      // lookups never run, and the failure comes from the nested call rather than from the
      // missingId path below.
      ViewSearchBoxBinding binding_includeSearchBox = ViewSearchBoxBinding.bind(includeSearchBox);

      id = R.ViewIds.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty_chat;
      LinearLayoutCompat layoutEmptyChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyChat == null) {
        break missingId;
      }

      id = R.ViewIds.layout_search_box;
      FrameLayout layoutSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchBox == null) {
        break missingId;
      }

      id = R.ViewIds.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.ViewIds.rv_skeleton_loading;
      RecyclerView rvSkeletonLoading = ViewBindings.findChildViewById(rootView, id);
      if (rvSkeletonLoading == null) {
        break missingId;
      }

      id = R.ViewIds.tv_chat_installer_entry_point;
      AppCompatTextView tvChatInstallerEntryPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvChatInstallerEntryPoint == null) {
        break missingId;
      }

      // The constructor stores the nested binding, not the raw include View, in includeSearchBox.
      // The root is cast only here, after every lookup has succeeded.
      return new FragmentChatEntryPointBinding((LinearLayoutCompat) rootView, btnFindInstaller,
          closeStateView, emptyStateView, binding_includeSearchBox, layoutContent,
          layoutEmptyChat, layoutSearchBox, rvChat, rvSkeletonLoading, tvChatInstallerEntryPoint);
    }
    // Only reached after a break. The message carries the resource name of the first ID that
    // failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
