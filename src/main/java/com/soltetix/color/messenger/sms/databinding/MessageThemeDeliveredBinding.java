/*
 * Binds the delivered-message theme layout: a ConstraintLayout root holding a checkbox, a
 * delivered indicator image, an image, a lock icon, an EmojiableTextView message, a LinearLayout
 * message holder and a TypefacedTextView timestamp. Both inflate overloads inflate without
 * attaching, optionally add the view to the parent, and pass it to bind. bind resolves the seven
 * children one at a time by ID, builds the binding only when all are present, and otherwise
 * throws, naming the first missing one.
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

public final class MessageThemeDeliveredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView delivered;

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

  private MessageThemeDeliveredBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView delivered, @NonNull ImageView image,
      @NonNull AppCompatImageView lock, @NonNull EmojiableTextView message,
      @NonNull LinearLayout messageHolder, @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.delivered = delivered;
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
  public static MessageThemeDeliveredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeDeliveredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a null
    // parent combined with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.message_theme_delivered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeDeliveredBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    // The order is checkbox, delivered, image, lock, message, message_holder, timestamp. If lock
    // and timestamp are both absent, the block breaks at lock, the exception names lock, and
    // timestamp is never searched for.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.delivered;
      ImageView delivered = ViewBindings.findChildViewById(rootView, id);
      if (delivered == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lock;
      // The found view is cast to AppCompatImageView on assignment, so a view with this ID but of
      // an unrelated class throws ClassCastException instead of taking the missing-view path.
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

      // The root cast to ConstraintLayout comes last, so a missing child is reported before a
      // mismatched root type.
      return new MessageThemeDeliveredBinding((ConstraintLayout) rootView, checkbox, delivered,
          image, lock, message, messageHolder, timestamp);
    }
    // id still holds the ID of the lookup that failed, and getResourceName expands it to
    // package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
