/*
 * Wraps the layout_customize_preview view tree in an object whose final fields point at its
 * required child views. inflate builds the tree and hands it to bind, and bind can also be called
 * on an existing tree. bind looks up each child by id in order, throws on the first one it cannot
 * find, and otherwise passes all of them to the private constructor, which assigns each field
 * once.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

public final class LayoutCustomizePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TypefacedTextView bubble1;

  @NonNull
  public final TypefacedTextView bubble2;

  /**
   * Not found by id: bind sets it to the root itself, so it is the same FrameLayout that getRoot()
   * returns.
   */
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ConstraintLayout chatPreviewRoot;

  @NonNull
  public final EmojiableTextView date1;

  @NonNull
  public final EmojiableTextView date2;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout listPreviewRoot;

  /**
   * Nothing in this class sets an adapter or layout manager on this list; it is handed over
   * exactly as the layout built it.
   */
  @NonNull
  public final RecyclerView previewList;

  /**
   * Private, so every instance comes from bind and every field is non-null.
   */
  private LayoutCustomizePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull TypefacedTextView bubble1, @NonNull TypefacedTextView bubble2,
      @NonNull FrameLayout cardView, @NonNull ConstraintLayout chatPreviewRoot,
      @NonNull EmojiableTextView date1, @NonNull EmojiableTextView date2, @NonNull ImageView fab,
      @NonNull ImageView image, @NonNull ConstraintLayout listPreviewRoot,
      @NonNull RecyclerView previewList) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.cardView = cardView;
    this.chatPreviewRoot = chatPreviewRoot;
    this.date1 = date1;
    this.date2 = date2;
    this.fab = fab;
    this.image = image;
    this.listPreviewRoot = listPreviewRoot;
    this.previewList = previewList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomizePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomizePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and lets parent shape the layout parameters. An attach request with
    // a null parent throws NullPointerException in addView, and the tree is added before bind can
    // fail.
    View root = inflater.inflate(R.layout.layout_customize_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomizePreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run from avatar to preview_list, and after a break, id names the first absent view
    // in that order. A view found under an id but of another class throws ClassCastException at
    // its assignment instead of breaking out.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      // Cast after the avatar and bubble lookups; a root that is not a FrameLayout throws
      // ClassCastException here, before chat_preview_root is searched.
      FrameLayout cardView = (FrameLayout) rootView;

      id = R.id.chat_preview_root;
      ConstraintLayout chatPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (chatPreviewRoot == null) {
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

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_preview_root;
      ConstraintLayout listPreviewRoot = ViewBindings.findChildViewById(rootView, id);
      if (listPreviewRoot == null) {
        break missingId;
      }

      id = R.id.preview_list;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new LayoutCustomizePreviewBinding((FrameLayout) rootView, avatar, bubble1, bubble2,
          cardView, chatPreviewRoot, date1, date2, fab, image, listPreviewRoot, previewList);
    }
    // Turns the numeric id into its "package:id/name" form, for example
    // "com.soltetix.color.messenger.sms:id/fab", and adds it to the message of the exception
    // thrown to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
