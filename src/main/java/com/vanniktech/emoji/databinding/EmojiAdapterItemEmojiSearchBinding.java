/*
 * Wraps the emoji_adapter_item_emoji_search layout: a LinearLayout root holding a TextView with ID
 * shortCodes and an EmojiTextView with ID textView. Inflating goes through bind, which looks the
 * children up by ID in that order. It builds the binding only when both exist and otherwise throws
 * a NullPointerException naming the first one missing.
 */
package com.vanniktech.emoji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vanniktech.emoji.EmojiTextView;
import com.vanniktech.emoji.R;

public final class EmojiAdapterItemEmojiSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shortCodes;

  @NonNull
  public final EmojiTextView textView;

  private EmojiAdapterItemEmojiSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shortCodes, @NonNull EmojiTextView textView) {
    this.rootView = rootView;
    this.shortCodes = shortCodes;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiAdapterItemEmojiSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiAdapterItemEmojiSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching happens through addView only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.emoji_adapter_item_emoji_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiAdapterItemEmojiSearchBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view is missing; id holds its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.shortCodes;
      TextView shortCodes = ViewBindings.findChildViewById(rootView, id);
      if (shortCodes == null) {
        break missingId;
      }

      id = R.id.textView;
      EmojiTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new EmojiAdapterItemEmojiSearchBinding((LinearLayout) rootView, shortCodes, textView);
    }
    // Converts the int ID to its full resource name, in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
