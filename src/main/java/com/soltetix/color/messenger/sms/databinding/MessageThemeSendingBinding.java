/*
 * Exposes the required views of the message_theme_sending layout as typed final fields. The
 * inflate overloads create the layout and delegate to bind. bind resolves checkbox, extra, image,
 * lock, message, message_holder and timestamp one after another below the root. A binding is built
 * only when all seven are found. Otherwise the first missing ID is turned into a resource name and
 * thrown in a NullPointerException.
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

public final class MessageThemeSendingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after casting it, so a root that is not a ConstraintLayout fails
   * in bind.
   */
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

  /**
   * A LinearLayout found below the root, not the root itself.
   */
  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageThemeSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TypefacedTextView extra, @NonNull ImageView image,
      @NonNull AppCompatImageView lock, @NonNull EmojiableTextView message,
      @NonNull LinearLayout messageHolder, @NonNull TypefacedTextView timestamp) {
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
  public static MessageThemeSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here returns the layout root instead of parent. When parent is non-null, it
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.message_theme_sending, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeSendingBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and lands on the throw, with id naming the lookup that came
    // back null.
    missingId: {
      id = R.id.checkbox;
      // The result type is inferred from this declaration. A view with this ID but another class
      // throws ClassCastException rather than breaking out.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.extra;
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

      // Only reached when every one of the seven lookups succeeded.
      return new MessageThemeSendingBinding((ConstraintLayout) rootView, checkbox, extra, image,
          lock, message, messageHolder, timestamp);
    }
    // Turns the numeric ID into package:type/entry form. A missing extra view, for example, ends
    // the message with :id/extra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
