/*
 * Binds the emoji_view layout's children directly inside a caller-supplied parent. inflate adds
 * the layout's views to parent and then binds parent itself, so the binding's root is that parent.
 * bind needs three children, emojiViewDivider, emojiViewPager and emojiViewTab, looked up by ID in
 * that order, and throws a NullPointerException naming the first missing one.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.vanniktech.emoji.R;

public final class EmojiViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View emojiViewDivider;

  @NonNull
  public final ViewPager emojiViewPager;

  @NonNull
  public final LinearLayout emojiViewTab;

  private EmojiViewBinding(@NonNull View rootView, @NonNull View emojiViewDivider,
      @NonNull ViewPager emojiViewPager, @NonNull LinearLayout emojiViewTab) {
    this.rootView = rootView;
    this.emojiViewDivider = emojiViewDivider;
    this.emojiViewPager = emojiViewPager;
    this.emojiViewTab = emojiViewTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and its children are looked up
    // there. There is no overload without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.emoji_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmojiViewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      id = R.id.emojiViewDivider;
      View emojiViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewDivider == null) {
        break missingId;
      }

      id = R.id.emojiViewPager;
      ViewPager emojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewPager == null) {
        break missingId;
      }

      id = R.id.emojiViewTab;
      LinearLayout emojiViewTab = ViewBindings.findChildViewById(rootView, id);
      if (emojiViewTab == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any View type can be the root.
      return new EmojiViewBinding(rootView, emojiViewDivider, emojiViewPager, emojiViewTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
