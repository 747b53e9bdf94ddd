/*
 * Wraps the emoji_adapter_item_emoji layout in a view binding whose root must itself be an
 * EmojiImageView, and no child views are looked up. Both inflate overloads end in bind, which only
 * null-checks and casts the root.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.R;
import com.vanniktech.emoji.internal.EmojiImageView;

public final class EmojiAdapterItemEmojiBinding implements ViewBinding {
  @NonNull
  private final EmojiImageView rootView;

  private EmojiAdapterItemEmojiBinding(@NonNull EmojiImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EmojiImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiAdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiAdapterItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. When attachToParent
    // is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.emoji_adapter_item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiAdapterItemEmojiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new EmojiAdapterItemEmojiBinding((EmojiImageView) rootView);
  }
}
