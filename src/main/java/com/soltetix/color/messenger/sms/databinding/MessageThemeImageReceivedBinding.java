/*
 * Binds the received-image theme layout: a ConstraintLayout root with a checkbox, a contact label,
 * an image and a timestamp, plus two views tied to the message_holder ID. Both inflate overloads
 * inflate without attaching and then call bind. bind resolves the children by ID in order, but for
 * message_holder it takes the root itself as the ConstraintLayout and searches below the root for
 * a FrameLayout with the same ID. If any child is missing, it throws and names the ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;

public final class MessageThemeImageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TypefacedTextView contact;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout messageHolder;

  /**
   * This is the descendant FrameLayout that carries the message_holder ID, kept apart from
   * messageHolder, which is the root itself.
   */
  @NonNull
  public final FrameLayout messageHolder1;

  @NonNull
  public final TypefacedTextView timestamp;

  private MessageThemeImageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull TypefacedTextView contact, @NonNull ImageView image,
      @NonNull ConstraintLayout messageHolder, @NonNull FrameLayout messageHolderFrame,
      @NonNull TypefacedTextView timestamp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.contact = contact;
    this.image = image;
    this.messageHolder = messageHolder;
    this.messageHolder1 = messageHolderFrame;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageThemeImageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageThemeImageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root; the parent only lends layout
    // parameters until addView, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.message_theme_image_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageThemeImageReceivedBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's ID.
    int id;
    // The order is checkbox, contact, image, message_holder (first the root, then the
    // FrameLayout), timestamp; with contact and timestamp both missing, the exception names
    // contact.
    missingId: {
      id = R.id.checkbox;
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

      id = R.id.message_holder;
      // The root is cast rather than searched for, so messageHolder and rootView are the same
      // object, and a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout messageHolder = (ConstraintLayout) rootView;
      if (messageHolder == null) {
        break missingId;
      }

      id = R.id.message_holder;
      // findChildViewById searches only the root's children and their subtrees, so reusing
      // message_holder finds a nested FrameLayout instead of the root; if none exists, the
      // exception names message_holder.
      FrameLayout messageHolderFrame = ViewBindings.findChildViewById(rootView, id);
      if (messageHolderFrame == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TypefacedTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new MessageThemeImageReceivedBinding((ConstraintLayout) rootView, checkbox, contact,
          image, messageHolder, messageHolderFrame, timestamp);
    }
    // getResourceName expands the failing ID, here for example message_holder, into
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
