/*
 * Wraps the view tree of the layout_theme_chat_preview layout and exposes sixteen of its views as
 * typed final fields, so callers do no lookups of their own. Either inflate overload inflates the
 * layout and hands its root to bind, and bind can also be called on a tree that already exists.
 * bind resolves each required child ID in a fixed order. It then either builds an object with
 * every field filled or throws a NullPointerException naming the first ID it could not find.
 * Instances hold nothing but these references, which never change after construction.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

public final class LayoutThemeChatPreviewBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; the cardView field refers to this same
   * object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton attach;

  @NonNull
  public final TypefacedTextView bubble1;

  @NonNull
  public final TypefacedTextView bubble2;

  /**
   * Not looked up by ID: bind casts the root itself into this field, so it and getRoot name one
   * view.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ImageView collapse;

  @NonNull
  public final EmojiableTextView date1;

  @NonNull
  public final EmojiableTextView date2;

  @NonNull
  public final TypefacedTextView message;

  @NonNull
  public final ImageView overflow;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final ImageView previewBg;

  @NonNull
  public final ConstraintLayout previewRoot;

  @NonNull
  public final ImageView send;

  @NonNull
  public final LinearLayout sendBar;

  @NonNull
  public final TypefacedTextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutThemeChatPreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageButton attach,
      @NonNull TypefacedTextView bubble1, @NonNull TypefacedTextView bubble2,
      @NonNull FrameLayout cardView, @NonNull ImageView collapse,
      @NonNull EmojiableTextView date1, @NonNull EmojiableTextView date2,
      @NonNull TypefacedTextView message, @NonNull ImageView overflow, @NonNull ImageView phone,
      @NonNull ImageView previewBg, @NonNull ConstraintLayout previewRoot,
      @NonNull ImageView send, @NonNull LinearLayout sendBar, @NonNull TypefacedTextView title,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.attach = attach;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.cardView = cardView;
    this.collapse = collapse;
    this.date1 = date1;
    this.date2 = date2;
    this.message = message;
    this.overflow = overflow;
    this.phone = phone;
    this.previewBg = previewBg;
    this.previewRoot = previewRoot;
    this.send = send;
    this.sendBar = sendBar;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root as its concrete FrameLayout type, so callers can add it to a parent or set it
   * as content without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays unattached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutThemeChatPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeChatPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes the inflater return the layout's own
    // root rather than parent, while a non-null parent still supplies layout parameters. The add
    // below then attaches the root, so bind receives the right view in both cases.
    View root = inflater.inflate(R.layout.layout_theme_chat_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if a required child is missing, and ClassCastException if the root
   * is not a FrameLayout or a found view is not of its field's type.
   */
  @NonNull
  public static LayoutThemeChatPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out of
    // this labelled block, id still names that view for the message below. Lookups run in field
    // order, so if date_1 and message are both absent, only date_1 is reported.
    missingId: {
      id = R.id.attach;
      // findChildViewById searches the root's descendants but does not match the root itself,
      // which is why cardView is taken from the root by a cast instead of by ID.
      ImageButton attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.bubble_1;
      TypefacedTextView bubble1 = ViewBindings.findChildViewById(rootView, id);
      if (bubble1 == null) {
        break missingId;
      }

      id = R.id.bubble_2;
      TypefacedTextView bubble2 = ViewBindings.findChildViewById(rootView, id);
      if (bubble2 == null) {
        break missingId;
      }

      // Runs after three successful lookups; if the root is not a FrameLayout, this cast throws
      // before any later ID is checked.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.collapse;
      ImageView collapse = ViewBindings.findChildViewById(rootView, id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.date_1;
      EmojiableTextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date_2;
      EmojiableTextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.message;
      TypefacedTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageView overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ImageView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      id = R.id.preview_root;
      ConstraintLayout previewRoot = ViewBindings.findChildViewById(rootView, id);
      if (previewRoot == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.send_bar;
      LinearLayout sendBar = ViewBindings.findChildViewById(rootView, id);
      if (sendBar == null) {
        break missingId;
      }

      id = R.id.title;
      TypefacedTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, as rootView and as
      // cardView.
      return new LayoutThemeChatPreviewBinding((FrameLayout) rootView, attach, bubble1, bubble2,
          cardView, collapse, date1, date2, message, overflow, phone, previewBg, previewRoot, send,
          sendBar, title, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name,
    // so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
