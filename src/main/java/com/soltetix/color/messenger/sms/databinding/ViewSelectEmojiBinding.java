/*
 * Wraps view_select_emoji, a ConstraintLayout holding one EmojiView picker, behind a typed field.
 * Both inflate overloads end in bind, which confirms that the emoji_picker child exists before
 * building the binding and otherwise throws with that child's resource name.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.vanniktech.emoji.EmojiView;

public final class ViewSelectEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiView emojiPicker;

  private ViewSelectEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiView emojiPicker) {
    this.rootView = rootView;
    this.emojiPicker = emojiPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the ConstraintLayout root, which bind
    // casts; attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.view_select_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectEmojiBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.emoji_picker;
      EmojiView emojiPicker = ViewBindings.findChildViewById(rootView, id);
      if (emojiPicker == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise; it runs only after emoji_picker was found.
      return new ViewSelectEmojiBinding((ConstraintLayout) rootView, emojiPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
