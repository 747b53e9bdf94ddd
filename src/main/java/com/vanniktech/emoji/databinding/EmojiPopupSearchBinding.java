/*
 * Wraps the emoji_popup_search layout, whose root is itself a MaxHeightSearchRecyclerView. No
 * children are looked up, so the public recyclerView field and getRoot() return the same object.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.R;
import com.vanniktech.emoji.internal.MaxHeightSearchRecyclerView;

public final class EmojiPopupSearchBinding implements ViewBinding {
  @NonNull
  private final MaxHeightSearchRecyclerView rootView;

  @NonNull
  public final MaxHeightSearchRecyclerView recyclerView;

  private EmojiPopupSearchBinding(@NonNull MaxHeightSearchRecyclerView rootView,
      @NonNull MaxHeightSearchRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public MaxHeightSearchRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPopupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPopupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation. addView attaches it only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_popup_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPopupSearchBinding bind(@NonNull View rootView) {
    // Checked here because casting null succeeds. Without this check a null root would reach the
    // constructor instead of failing with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    MaxHeightSearchRecyclerView recyclerView = (MaxHeightSearchRecyclerView) rootView;

    return new EmojiPopupSearchBinding((MaxHeightSearchRecyclerView) rootView, recyclerView);
  }
}
