/*
 * Wraps the layout_giphy_search view tree in an object whose final fields point at its six
 * required child views under a FrameLayout root. inflate builds the tree and passes it to bind,
 * and bind also accepts a tree built elsewhere. bind checks each id in turn and throws on the
 * first missing view, so every field of a returned instance is non-null.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class LayoutGiphySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout listProgress;

  @NonNull
  public final LinearLayout networkLayout;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain EditText, so bind accepts any view with this id that is an EditText or a
   * subclass of it.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final FrameLayout toolbarContainer;

  /**
   * Private; bind is the only caller and supplies all seven views.
   */
  private LayoutGiphySearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout listProgress, @NonNull LinearLayout networkLayout,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchView, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.listProgress = listProgress;
    this.networkLayout = networkLayout;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiphySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiphySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only for layout parameters, then attaches by hand on
    // request. A null parent with attachToParent true throws NullPointerException, and the tree is
    // already attached if bind later fails.
    View root = inflater.inflate(R.layout.layout_giphy_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiphySearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Searched in order from list_progress to toolbar_container, so a message names the earliest
    // absent id even when later ones are missing too.
    missingId: {
      id = R.id.list_progress;
      LinearLayout listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.network_layout;
      LinearLayout networkLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkLayout == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Unlike the bindings that read the root as a field, this one casts the root only here, so a
      // non-FrameLayout root throws ClassCastException only after all six lookups have passed.
      return new LayoutGiphySearchBinding((FrameLayout) rootView, listProgress, networkLayout,
          progressbar, recyclerView, searchView, toolbarContainer);
    }
    // For a missing search box the message reads "Missing required view with ID:
    // com.soltetix.color.messenger.sms:id/search_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
