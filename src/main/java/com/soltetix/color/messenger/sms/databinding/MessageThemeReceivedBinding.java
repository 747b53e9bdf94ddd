/*
 * Wraps the message_theme_received layout in an object whose final fields point at its required
 * child views. Both inflate overloads funnel into bind. bind checks seven child IDs in a fixed
 * order and constructs the binding only if all of them are present. The first absent ID aborts
 * with a NullPointerException carrying its resource name. Here messageHolder is a LinearLayout
 * found below the root, and the root itself is reached only through getRoot.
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

public final class MessageThemeReceivedBinding implements ViewBinding {
  /**
   * Comes from the cast in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TypefacedTextView contact;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final EmojiableTextView message;

  /**
   * Found by ID below the root, unlike the image layouts, where messageHolder is the root itself.
   */
  @NonNull
  public final LinearLayout messageHolder;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageThemeReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TypefacedTextView contact, @NonNull ImageView image,
      @NonNull AppCompatImageView lock, @NonNull EmojiableTextView message,
      @NonNull LinearLayout messageHolder, @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contact = contact;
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
  public static MessageThemeReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent.
    View root = inflater.inflate(R.layout.message_theme_received, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeReceivedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still set to the ID just tried. The resource name
    // built after the block therefore names the first missing view.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById infers the target type from this assignment. A view that has the ID but
      // is of another class fails with ClassCastException instead of returning null.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.contact;
      TypefacedTextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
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

      // Reached only after all seven lookups returned non-null views.
      return new MessageThemeReceivedBinding((ConstraintLayout) rootView, checkbox, contact, image,
          lock, message, messageHolder, timestamp);
    }
    // For example, if message is absent, the thrown text ends in :id/message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
