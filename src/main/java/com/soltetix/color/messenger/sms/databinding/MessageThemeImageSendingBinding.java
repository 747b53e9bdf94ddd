/*
 * Binds the views of the message_theme_image_sending layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind finds each required child by ID in a fixed order and builds the instance only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing ID.
 * The root view doubles as messageHolder, while a FrameLayout below it that carries the
 * message_holder ID fills messageHolder1.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class MessageThemeImageSendingBinding implements ViewBinding {
  /**
   * Set from the view given to bind and returned by getRoot, so callers get back the exact view
   * that was inflated or bound.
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

  /**
   * Same object as rootView: bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout messageHolder;

  /**
   * Found below the root under the message_holder ID, so it is a different view from messageHolder
   * even though they share that ID.
   */
  @NonNull
  public final FrameLayout messageHolder1;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageThemeImageSendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TypefacedTextView extra, @NonNull ImageView image,
      @NonNull AppCompatImageView lock, @NonNull ConstraintLayout messageHolder,
      @NonNull FrameLayout messageHolder1, @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.extra = extra;
    this.image = image;
    this.lock = lock;
    this.messageHolder = messageHolder;
    this.messageHolder1 = messageHolder1;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThemeImageSendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeImageSendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than parent. A non-null
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.message_theme_image_sending, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so parent must then be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeImageSendingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. The
    // code after the block therefore reports the first missing view in lookup order.
    missingId: {
      id = R.id.checkbox;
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

      id = R.id.message_holder;
      // The root is reused here, and a root that is not a ConstraintLayout throws
      // ClassCastException at this cast. id already holds message_holder, which is what gets
      // reported if the FrameLayout lookup below fails.
      ConstraintLayout messageHolder = (ConstraintLayout) rootView;
      if (messageHolder == null) {
        break missingId;
      }

      FrameLayout messageHolder1 = ViewBindings.findChildViewById(rootView, R.id.message_holder);
      if (messageHolder1 == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TypefacedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageThemeImageSendingBinding((ConstraintLayout) rootView, checkbox, extra,
          image, lock, messageHolder, messageHolder1, timestamp);
    }
    // getResourceName gives the full package:type/entry name. For example, if the lock view is
    // absent, the message ends in :id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
