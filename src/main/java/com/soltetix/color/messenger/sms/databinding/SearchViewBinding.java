/*
 * Holds typed references to the search layout: a FrameLayout root containing a text field, three
 * ImageViews, a RelativeLayout top bar, a ListView of suggestions and a plain View. Instances come
 * only from bind, reached directly or through inflate, which first builds the tree from the search
 * layout resource. bind resolves the children in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find, so it never returns a partly filled binding.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView actionEmptyBtn;

  @NonNull
  public final ImageView actionUpBtn;

  @NonNull
  public final ImageView actionVoiceBtn;

  /**
   * The root FrameLayout itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final FrameLayout searchLayout;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RelativeLayout searchTopBar;

  @NonNull
  public final ListView suggestionList;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View transparentView;

  private SearchViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionEmptyBtn,
      @NonNull ImageView actionUpBtn, @NonNull ImageView actionVoiceBtn,
      @NonNull FrameLayout searchLayout, @NonNull EditText searchTextView,
      @NonNull RelativeLayout searchTopBar, @NonNull ListView suggestionList,
      @NonNull View transparentView) {
    this.rootView = rootView;
    this.actionEmptyBtn = actionEmptyBtn;
    this.actionUpBtn = actionUpBtn;
    this.actionVoiceBtn = actionVoiceBtn;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
    this.searchTopBar = searchTopBar;
    this.suggestionList = suggestionList;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout parameters here; attaching is done separately
    // below, which keeps root as the inflated layout's top view rather than the parent, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID an error reports: if both action_up_btn and suggestion_list
    // are missing, the message names action_up_btn because it is checked first and the break skips
    // the rest.
    missingId: {
      id = R.id.action_empty_btn;
      ImageView actionEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionEmptyBtn == null) {
        break missingId;
      }

      id = R.id.action_up_btn;
      ImageView actionUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionUpBtn == null) {
        break missingId;
      }

      id = R.id.action_voice_btn;
      ImageView actionVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionVoiceBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so it cannot trigger the missing-ID
      // path but throws ClassCastException if the root is not a FrameLayout.
      FrameLayout searchLayout = (FrameLayout) rootView;

      id = R.id.searchTextView;
      EditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      RelativeLayout searchTopBar = ViewBindings.findChildViewById(rootView, id);
      if (searchTopBar == null) {
        break missingId;
      }

      id = R.id.suggestion_list;
      ListView suggestionList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionList == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      return new SearchViewBinding((FrameLayout) rootView, actionEmptyBtn, actionUpBtn,
          actionVoiceBtn, searchLayout, searchTextView, searchTopBar, suggestionList,
          transparentView);
    }
    // id still holds the last ID assigned before the break, i.e. the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
