/*
 * Binds the adapter_list_preview row layout: a ConstraintLayout root holding text views, an avatar
 * area, several status icons and an unread badge. The inflate overloads create the tree and pass
 * its root to bind. bind resolves thirteen children by id in a fixed order, stops at the first
 * absent one and otherwise returns an instance with every field set. The card field is not looked
 * up by id; bind fills it with the root view itself, so card and getRoot() return the same object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.TypefacedTextView;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterListPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes made through card and
   * through getRoot() affect one view.
   */
  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final EmojiableTextView date;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TypefacedTextView imageLetter;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final ImageView muteIndicator;

  @NonNull
  public final EmojiableTextView name;

  @NonNull
  public final ImageView pinnedIndicator;

  @NonNull
  public final EmojiableTextView summary;

  @NonNull
  public final FrameLayout unreadContainer;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final CircleImageView unreadIndicator;

  /**
   * Private, so instances come only from bind, after each of the thirteen lookups has returned a
   * view.
   */
  private AdapterListPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull EmojiableTextView date,
      @NonNull ImageView groupIcon, @NonNull ImageView imageBg, @NonNull FrameLayout imageHolder,
      @NonNull TypefacedTextView imageLetter, @NonNull AppCompatImageView ivWarning,
      @NonNull ImageView muteIndicator, @NonNull EmojiableTextView name,
      @NonNull ImageView pinnedIndicator, @NonNull EmojiableTextView summary,
      @NonNull FrameLayout unreadContainer, @NonNull TextView unreadCount,
      @NonNull CircleImageView unreadIndicator) {
    this.rootView = rootView;
    this.card = card;
    this.date = date;
    this.groupIcon = groupIcon;
    this.imageBg = imageBg;
    this.imageHolder = imageHolder;
    this.imageLetter = imageLetter;
    this.ivWarning = ivWarning;
    this.muteIndicator = muteIndicator;
    this.name = name;
    this.pinnedIndicator = pinnedIndicator;
    this.summary = summary;
    this.unreadContainer = unreadContainer;
    this.unreadCount = unreadCount;
    this.unreadIndicator = unreadIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterListPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the XML root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterListPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides LayoutParams; attaching happens below, and
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_list_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterListPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here even if every child exists.
      final ConstraintLayout card = (ConstraintLayout) rootView;
      id = R.id.date;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at the assignment instead of yielding null.
      EmojiableTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Lookups follow the field order, so if both group_icon and summary are missing, the message
      // names group_icon, the earlier one.
      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.image_bg;
      ImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = R.id.image_holder;
      FrameLayout imageHolder = ViewBindings.findChildViewById(rootView, id);
      if (imageHolder == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TypefacedTextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.mute_indicator;
      ImageView muteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (muteIndicator == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinned_indicator;
      ImageView pinnedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pinnedIndicator == null) {
        break missingId;
      }

      id = R.id.summary;
      EmojiableTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.unread_container;
      FrameLayout unreadContainer = ViewBindings.findChildViewById(rootView, id);
      if (unreadContainer == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // The unread indicator is a CircleImageView, so the layout must declare that class for this
      // assignment to succeed.
      id = R.id.unread_indicator;
      CircleImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // rootView and card here are one view passed twice, first as the root and then as the card
      // field.
      return new AdapterListPreviewBinding((ConstraintLayout) rootView, card, date, groupIcon,
          imageBg, imageHolder, imageLetter, ivWarning, muteIndicator, name, pinnedIndicator,
          summary, unreadContainer, unreadCount, unreadIndicator);
    }
    // The id still holds the last value tried, which is the missing view's; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
