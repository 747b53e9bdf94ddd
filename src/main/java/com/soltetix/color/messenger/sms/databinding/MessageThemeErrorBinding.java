/*
 * Binds the error-message theme layout: a ConstraintLayout root with a checkbox, an extra
 * TypefacedTextView, an image, a lock icon, an EmojiableTextView message, a LinearLayout message
 * holder and a timestamp. Both inflate overloads end in bind, and the three-argument one adds the
 * root to the parent only when asked. bind finds each child by ID in a fixed order, returns a
 * binding once all seven are present, and otherwise throws, naming the first one not found.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

public final class MessageThemeErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TypefacedTextView extra;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final EmojiableTextView message;

  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageThemeErrorBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TypefacedTextView extra, @NonNull ImageView image, @NonNull AppCompatImageView lock,
      @NonNull EmojiableTextView message, @NonNull LinearLayout messageHolder,
      @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.extra = extra;
    this.image = image;
    this.lock = lock;
    this.message = message;
    this.messageHolder = messageHolder;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThemeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout root and not the parent; with
    // attachToParent true, the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.message_theme_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeErrorBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    // Lookups go checkbox, extra, image, lock, message, message_holder, timestamp. If extra and
    // message are both missing, the exception names extra, because the block exits at the first
    // null.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.extra;
      // extra is looked up as a TypefacedTextView, so a view with this ID of another class throws
      // ClassCastException on assignment instead of being reported as missing.
      TypefacedTextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      AppCompatImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.message;
      EmojiableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_holder;
      LinearLayout messageHolder = ViewBindings.findChildViewById(rootView, id);
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TypefacedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported first.
      return new MessageThemeErrorBinding((ConstraintLayout) rootView, checkbox, extra, image, lock,
          message, messageHolder, timestamp);
    }
    // getResourceName turns the failing ID into package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
