/*
 * Wraps the emoji_view_category layout, whose root is itself an ImageButton, in a view binding.
 * inflate ends in bind, which looks up no children and only checks and casts the root.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vanniktech.emoji.R;

public final class EmojiViewCategoryBinding implements ViewBinding {
  @NonNull
  private final ImageButton rootView;

  private EmojiViewCategoryBinding(@NonNull ImageButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. addView attaches it only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.emoji_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiViewCategoryBinding bind(@NonNull View rootView) {
    // Needed because casting null would succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmojiViewCategoryBinding((ImageButton) rootView);
  }
}
