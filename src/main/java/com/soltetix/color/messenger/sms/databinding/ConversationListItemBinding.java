/*
 * Wraps the conversation list row layout and exposes its sixteen child views plus the root as
 * typed final fields. Callers inflate through either overload, or pass an already inflated row to
 * bind, which suits adapters that reuse views. bind checks the children in a fixed order and stops
 * at the first absent one, throwing with that view's resource name. The root ConstraintLayout is
 * also published as card, so card and getRoot return the same object.
 */
package com.soltetix.color.messenger.sms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ConversationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EmojiableTextView date;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final CircleImageView image;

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
   * Private, so a binding exists only after bind has found every view, which lets callers use the
   * fields without null checks.
   */
  private ConversationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout card, @NonNull CheckBox checkbox, @NonNull EmojiableTextView date,
      @NonNull ImageView groupIcon, @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull FrameLayout imageHolder, @NonNull TypefacedTextView imageLetter,
      @NonNull AppCompatImageView ivWarning, @NonNull ImageView muteIndicator,
      @NonNull EmojiableTextView name, @NonNull ImageView pinnedIndicator,
      @NonNull EmojiableTextView summary, @NonNull FrameLayout unreadContainer,
      @NonNull TextView unreadCount, @NonNull CircleImageView unreadIndicator) {
    this.rootView = rootView;
    this.card = card;
    this.checkbox = checkbox;
    this.date = date;
    this.groupIcon = groupIcon;
    this.image = image;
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
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not converted to LayoutParams; rows placed
    // in a list should use the three-argument overload with the list as parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the row root, not the parent, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.conversation_list_item, parent, false);
    if (attachToParent) {
      // parent is only dereferenced when attachToParent is true, so a null parent is fine
      // otherwise but throws a NullPointerException if attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that was
    // missing; for example, if summary is absent, the checks from checkbox through
    // pinned_indicator pass and the exception reports summary.
    missingId: {
      // card is the root itself and findChildViewById searches only below the root, so this is a
      // cast rather than a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // before any id is checked.
      ConstraintLayout card = (ConstraintLayout) rootView;

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.date;
      EmojiableTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.unread_indicator;
      CircleImageView unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
        break missingId;
      }

      // rootView and card are the same object passed twice, so changing card's appearance changes
      // what getRoot returns.
      return new ConversationListItemBinding((ConstraintLayout) rootView, card, checkbox, date,
          groupIcon, image, imageBg, imageHolder, imageLetter, ivWarning, muteIndicator, name,
          pinnedIndicator, summary, unreadContainer, unreadCount, unreadIndicator);
    }
    // Reached only through a break, so id always holds a real layout id here and getResourceName
    // yields a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
