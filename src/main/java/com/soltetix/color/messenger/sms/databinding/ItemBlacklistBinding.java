/*
 * Binds the blacklist row layout to typed references for its image views, two EmojiableTextView
 * lines and a tv_unblock TextView. inflate builds the tree from R.layout.item_blacklist and passes
 * its root to bind, which looks up eight children by id in a fixed order before calling the
 * private constructor. A missing child stops the lookups at once and bind throws, naming that id,
 * so callers never get a partly filled object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltetix.color.messenger.sms.R;
import com.soltetix.color.messenger.sms.view.emoji.EmojiableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlacklistBinding implements ViewBinding {
  /**
   * Outer FrameLayout returned by getRoot; the eight public views were all found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupIcon;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final FrameLayout imageHolder;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final EmojiableTextView name;

  @NonNull
  public final EmojiableTextView summary;

  @NonNull
  public final TextView tvUnblock;

  /**
   * Called only from bind once every lookup has returned a view, so all fields are non-null.
   */
  private ItemBlacklistBinding(@NonNull FrameLayout rootView, @NonNull ImageView groupIcon,
      @NonNull CircleImageView image, @NonNull ImageView imageBg,
      @NonNull FrameLayout imageHolder, @NonNull TextView imageLetter,
      @NonNull EmojiableTextView name, @NonNull EmojiableTextView summary,
      @NonNull TextView tvUnblock) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
    this.image = image;
    this.imageBg = imageBg;
    this.imageHolder = imageHolder;
    this.imageLetter = imageLetter;
    this.name = name;
    this.summary = summary;
    this.tvUnblock = tvUnblock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root; the parent, when
    // given, still decides the root's layout params.
    View root = inflater.inflate(R.layout.item_blacklist, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlacklistBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_icon;
      ImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      // The lookup searches only beneath rootView, so views with the same id elsewhere in the
      // window are not picked up.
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
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiableTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.summary;
      EmojiableTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.tv_unblock;
      TextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ItemBlacklistBinding((FrameLayout) rootView, groupIcon, image, imageBg, imageHolder,
          imageLetter, name, summary, tvUnblock);
    }
    // For instance, with group_icon and image present but image_bg missing, id holds R.id.image_bg
    // at the break and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
