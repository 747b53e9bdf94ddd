/*
 * Wraps the emoji_popup_window_skin layout: a FrameLayout root containing a LinearLayout with ID
 * emojiPopupWindowSkinPopupContainer. Both inflate overloads end in bind, which finds that single
 * child by ID and throws a NullPointerException naming its resource if it is missing.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.R;

public final class EmojiPopupWindowSkinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout emojiPopupWindowSkinPopupContainer;

  private EmojiPopupWindowSkinBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emojiPopupWindowSkinPopupContainer) {
    this.rootView = rootView;
    this.emojiPopupWindowSkinPopupContainer = emojiPopupWindowSkinPopupContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiPopupWindowSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPopupWindowSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. addView attaches it afterwards
    // only if attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.emoji_popup_window_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPopupWindowSkinBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // There is only one required child, so this block either returns or breaks with id set to
      // the container's ID.
      id = R.id.emojiPopupWindowSkinPopupContainer;
      LinearLayout emojiPopupWindowSkinPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiPopupWindowSkinPopupContainer == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. A root that is not a FrameLayout
      // throws ClassCastException.
      return new EmojiPopupWindowSkinBinding((FrameLayout) rootView, emojiPopupWindowSkinPopupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
